/*
 * Captures the activity's view into GalleryState.currentBitmap, then starts a ShareImageTask, on
 * the thread-pool executor when useExecutor is set and through execute otherwise.
 */
package carol.nameattitute.mynamemeaning;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;

class ShareBitmapClickListener implements View.OnClickListener {
    final NameSave_Share_Act activity;

    ShareBitmapClickListener(NameSave_Share_Act act) {
        this.activity = act;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onClick(View view) {
        // This capture happens on the UI thread before the task starts; the task's onPreExecute
        // captures again.
        GalleryState.currentBitmap = activity.captureView();
        if (activity.useExecutor) {
            new ShareImageTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            new ShareImageTask(activity).execute(new Void[0]);
        }
    }
}

/*
 * Each click starts a new SaveImageTask: on the shared thread-pool executor when useExecutor is
 * set, otherwise through execute, which on API 11 and later runs tasks one at a time on the serial
 * executor.
 */
package carol.nameattitute.mynamemeaning;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;

class SaveClickListener2 implements View.OnClickListener {
    final NameSave_Share_Act activity;

    SaveClickListener2(NameSave_Share_Act act) {
        this.activity = act;
    }

    @Override
    @SuppressLint({"NewApi"})
    //save image
    public void onClick(View view) {
        if (activity.useExecutor) {
            new SaveImageTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            new SaveImageTask(activity).execute(new Void[0]);
        }
    }
}

/*
 * Shares the activity's image. onPreExecute captures the view on the UI thread, doInBackground
 * calls saveImage, and onPostExecute builds a file Uri from activity.imageUri, stores it in
 * activity.fileUri and opens an ACTION_SEND chooser of type image/png.
 */
package carol.nameattitute.mynamemeaning;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

//share image task in background
class ShareImageTask extends AsyncTask<Void, Void, Bitmap> {
    final NameSave_Share_Act activity;

    ShareImageTask(NameSave_Share_Act act) {
        this.activity = act;
    }

    protected Bitmap prepareBitmapInBackground(Void... params) {
        this.activity.saveImage();
        // Returns null, so the Bitmap handed to shareImage is null and the share relies only on
        // activity.imageUri.
        return null;
    }//share image
    protected void shareImage(Bitmap b) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // activity.imageUri must be set by the time this runs on the UI thread, otherwise getPath
        // throws a NullPointerException.
        this.activity.fileUri = Uri.fromFile(new File(activity.imageUri.getPath()));
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, this.activity.fileUri);
        this.activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }
    //do in background
    @Override
    protected Bitmap doInBackground(Void... params) {
        return prepareBitmapInBackground(params);
    }
    //post execute
    @Override
    protected void onPostExecute(Bitmap result) {
        shareImage(result);
    }
    //pre execute
    @Override
    protected void onPreExecute() {
        // Exceptions from captureView are ignored and the task continues to the background step.
        try {
            this.activity.captureView();
        } catch (Exception e) {
        }
    }
}

/*
 * Saves the activity's image in the background while a non-cancelable "Saving..." dialog covers
 * the screen. onPreExecute shows the dialog and calls captureView on the UI thread, doInBackground
 * calls saveToGallery, and onPostExecute dismisses the dialog, reports success by whether
 * savedPath is set, and goes back.
 */
package carol.nameattitute.mynamemeaning;

import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

class SaveImageTask extends AsyncTask<Void, Void, Void> {
    final NameSave_Share_Act activity;

    SaveImageTask(NameSave_Share_Act act) {
        this.activity = act;
    }

    protected Void saveInBackground(Void... params) {
        this.activity.saveToGallery();
        return null;
    }

    protected void onSaveComplete(Void result) {
        super.onPostExecute(result);
        this.activity.dialog.dismiss();
        // Success is judged only by savedPath being non-null after saveToGallery returns.
        Toast.makeText(this.activity.getApplicationContext(), activity.savedPath != null ? "Image Saved in " + activity.appName : "Image not saved", Toast.LENGTH_SHORT).show();
        // Closing the screen is the last step, after the dialog is gone and the toast has been
        // queued.
        this.activity.onBackPressed();
    }

    //save in background
    @Override
    protected Void doInBackground(Void... params) {
        return saveInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveComplete(result);
    }

    @Override
    protected void onPreExecute() {
        //show dialog on saving image
        this.activity.dialog = new com.gc.materialdesign.b.a(this.activity, "Saving...", Color.parseColor("#C21856"));
        // Not cancelable, so the back key cannot dismiss the dialog while saving runs.
        this.activity.dialog.setCancelable(false);
        this.activity.dialog.show();
        // A captureView failure is ignored and the save still proceeds.
        try {
            this.activity.captureView();
        } catch (Exception e) {
        }
        super.onPreExecute();
    }
}

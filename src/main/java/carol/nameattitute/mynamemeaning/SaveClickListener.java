/*
 * Snapshots the editor frame, with its name, quotes and background, into
 * GalleryState.currentBitmap. It then opens the share screen and runs the editor's back handling.
 */
package carol.nameattitute.mynamemeaning;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

class SaveClickListener implements View.OnClickListener {
	
	final NameMeaningActivity activity;
	
	SaveClickListener(NameMeaningActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.editorFrame.setDrawingCacheEnabled(true);
		// The cache is copied before it is disabled, because disabling it releases the original
		// bitmap.
		Bitmap cache = Bitmap.createBitmap(activity.editorFrame.getDrawingCache());

		activity.editorFrame.setDrawingCacheEnabled(false);
		GalleryState.currentBitmap = cache;

		activity.startActivity(new Intent(activity, NameSave_Share_Act.class));
		// Back handling may show the interstitial, and then leaves the editor.
		activity.onBackPressed();
	}
}

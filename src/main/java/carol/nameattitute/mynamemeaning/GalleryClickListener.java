/*
 * Click handler that opens the system picker on external-storage images for the
 * NameMeaningActivity it was built with.
 */
package carol.nameattitute.mynamemeaning;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class GalleryClickListener implements View.OnClickListener {

	final NameMeaningActivity activity;

	GalleryClickListener(NameMeaningActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The picked image comes back to onActivityResult as request 2.
		activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
	}
}

/*
 * Handles a tap in the background strip. The tapped position indexes the activity's bgFiles, the
 * names of files in the bg asset folder. The named image is decoded and set on the shared static
 * background view.
 */
package carol.nameattitute.mynamemeaning;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;
import java.io.InputStream;

class BackgroundItemClickListener implements AdapterView.OnItemClickListener {
	final NameMeaningActivity activity;
	
	BackgroundItemClickListener(NameMeaningActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// A null or empty name is skipped and leaves the current background as it is.
		if (activity.bgFiles[position] != null && activity.bgFiles[position].length() > 0) {
			InputStream stream;
			try {
				stream = activity.getAssets().open("bg/" + activity.bgFiles[position]);
				NameMeaningActivity.backgroundView.setImageDrawable(Drawable.createFromStream(stream, null));
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}

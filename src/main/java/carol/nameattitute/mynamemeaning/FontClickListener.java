/*
 * Opens the font list popup; a row picked there is handled by the activity's own onItemClick.
 */
package carol.nameattitute.mynamemeaning;

import android.view.View;

class FontClickListener implements View.OnClickListener {
	final NameMeaningActivity activity;
	
	FontClickListener(NameMeaningActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
    	activity.showFontPopup();
    }
}

/*
 * Hides the default background view and shows the main editor panel again; this undoes
 * CloseClickListener except for the size slider.
 */
package carol.nameattitute.mynamemeaning;

import android.view.View;

class ShowMainClickListener implements View.OnClickListener {
    final NameMeaningActivity activity;
    
    ShowMainClickListener(NameMeaningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.defaultBackView.setVisibility(View.GONE);
        activity.mainView.setVisibility(View.VISIBLE);
    }
}

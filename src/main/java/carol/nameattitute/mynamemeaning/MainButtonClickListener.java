/*
 * Click handler that calls MainActivity.onMainButtonClick, so the activity keeps all the logic for
 * that button.
 */
package carol.nameattitute.mynamemeaning;

import android.view.View;

class MainButtonClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainButtonClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    //hand the click to the main activity
    @Override
    public void onClick(View v) {
        this.activity.onMainButtonClick();
    }
}

/*
 * Dialog button handler for NameMeaningActivity whose onClick has an empty body, so pressing the
 * button only triggers the dialog's own dismissal.
 */
package carol.nameattitute.mynamemeaning;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final NameMeaningActivity activity;

    DialogDismissListener(NameMeaningActivity nameMeaningActivity) {
        this.activity = nameMeaningActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}

package carol.nameattitute.mynamemeaning;

import android.content.DialogInterface;

class ColorSelectListener implements com.a.a.a.a {
    final NameMeaningActivity activity;

    ColorSelectListener(NameMeaningActivity nameMeaningActivity) {
        this.activity = nameMeaningActivity;
    }

    @Override
    public void a(DialogInterface dialogInterface, int i, Integer[] integerArr) {
        // The name and the quote both take the chosen color i.
        this.activity.nameText.setTextColor(i);
        this.activity.quoteText.setTextColor(i);
        // A null array is accepted, and null entries inside it are skipped.
        if (integerArr != null) {
            StringBuilder hex = null;
            for (Integer color : integerArr) {
                if (color != null) {
                    if (hex == null) {
                        hex = new StringBuilder("Color List:");
                    }
                    hex.append("\r\n#" + Integer.toHexString(color.intValue()).toUpperCase());
                }
            }
        }
    }
}

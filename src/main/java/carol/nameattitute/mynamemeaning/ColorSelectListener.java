/*
 * Callback a receives a DialogInterface, an int that is applied as the text color of the
 * activity's name and quote views, and an Integer array that is walked afterwards.
 */
package carol.nameattitute.mynamemeaning;

import android.content.DialogInterface;

class ColorSelectListener implements com.a.a.a.a {
    final NameMeaningActivity activity;

    ColorSelectListener(NameMeaningActivity nameMeaningActivity) {
        this.activity = nameMeaningActivity;
    }

    @Override
    public void a(DialogInterface dialogInterface, int selectedColor, Integer[] allColors) {
        // The name and the quote both take the chosen color.
        this.activity.nameText.setTextColor(selectedColor);
        this.activity.quoteText.setTextColor(selectedColor);
        if (allColors != null) {
            StringBuilder hex = null;
            for (Integer color : allColors) {
                if (color != null) {
                    // The builder starts only at the first non-null color, so a null, empty or
                    // all-null array leaves it null.
                    if (hex == null) {
                        hex = new StringBuilder("Color List:");
                    }
                    // toHexString of a negative ARGB int gives eight digits, e.g. -16777216
                    // becomes "FF000000", appended as "#FF000000".
                    hex.append("\r\n#" + Integer.toHexString(color.intValue()).toUpperCase());
                }
            }
        }
    }
}

/* Stand-in for an outside material dialog that no registry here serves: a plain dialog showing its title in the given colour. */
package com.gc.materialdesign.b;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class a extends Dialog {

    public a(Context context, String title, int titleColor) {
        super(context);
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextColor(titleColor);
        text.setPadding(32, 32, 32, 32);
        setContentView(text);
    }
}

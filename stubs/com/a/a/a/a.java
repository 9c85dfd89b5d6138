/* Stand-in for an outside colour picker that no registry here serves: the positive button's listener. */
package com.a.a.a;

import android.content.DialogInterface;

public interface a {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}

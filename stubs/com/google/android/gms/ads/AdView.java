/* Stand-in for Google's ads, which are not served here: a banner that stays hidden and shows no ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts hidden and its loadAd fetches nothing, unlike Google's AdView.
        setVisibility(GONE);
    }

    public void loadAd(AdRequest adRequest) {
    }
}

/*
 * WebView callbacks for the privacy screen. A finished page dismisses the activity's loading
 * dialog, and a load error shows the error description as a short toast.
 */
package carol.nameattitute.mynamemeaning;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class PrivacyWebViewClient extends WebViewClient {
	
    final NamePrivacyPolicyActivity activity;
    /**
     * Context for the toasts; the one caller shown passes the same activity as the first argument.
     */
    private final Activity hostActivity;
         
    PrivacyWebViewClient(NamePrivacyPolicyActivity activity, Activity hostActivity) {
          this.activity = activity;
          this.hostActivity = hostActivity;
    }

          @Override
          public void onPageFinished(WebView view, String url) {
                  activity.loadingDialog.dismiss();
                  super.onPageFinished(view, url);
          }

          @Override
          public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        	  // An error only shows a toast; the dialog is left for onPageFinished to close.
        	  Toast.makeText(hostActivity, description, Toast.LENGTH_SHORT).show();

          }
}

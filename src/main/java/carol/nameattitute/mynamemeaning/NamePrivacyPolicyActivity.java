/*
 * Shows the privacy policy in a WebView with JavaScript enabled. When ConnectivityChecker reports
 * a connection it loads the online page; otherwise it loads a bundled asset copy and shows a
 * toast. A blocking progress dialog appears before either load, and PrivacyWebViewClient dismisses
 * it when the page finishes.
 */
package carol.nameattitute.mynamemeaning;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

public class NamePrivacyPolicyActivity extends Activity {

	WebView webView;

	ProgressDialog loadingDialog;

	ImageView backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.nameactivity_privacy_policy_errows);

		loadingDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		loadingDialog.setMessage("Please wait...");
		// It cannot be cancelled, so it stays up until onPageFinished dismisses it.
		loadingDialog.setCancelable(false);

		backButton = (ImageView) findViewById(R.id.fback);

		webView = (WebView) findViewById(R.id.webView1);

		backButton.setOnClickListener(new PrivacyBackClickListener(this));

		webView.getSettings().setJavaScriptEnabled(true);

		// The client needs this activity for its loadingDialog field, and gets the same object
		// again as the context for its toasts.
		webView.setWebViewClient(new PrivacyWebViewClient(this,NamePrivacyPolicyActivity.this));

		if (ConnectivityChecker.getInstance(getApplicationContext()).isConnected(getApplicationContext())) {
			loadingDialog.show();
			webView.loadUrl("http://site.example/privacy_policy.html");
		} else {
			loadingDialog.show();
			webView.loadUrl("file:///android_asset/Privacypolicy.html");
			Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_LONG).show();
		}
	}

}

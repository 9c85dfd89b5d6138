/*
 * Start screen that runs fullscreen with the display kept on, and gives each of its three buttons
 * a listener class that holds this activity. nameInput is a package field, and the tests set the
 * name through it.
 */
package carol.nameattitute.mynamemeaning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;

/**
 * The start screen: a name to look up, the privacy policy and the saved pictures.
 */
public class MainActivity extends Activity {

	EditText nameInput;

	/**
	 * Opens the saved pictures; nothing else in the app leads there.
	 */
	void onMainButtonClick() {
		startActivity(new Intent(this, MyGalleryAct.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passing the same value as flag and mask turns fullscreen on without touching the other
		// window flags.
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_main);

		nameInput = (EditText) findViewById(R.id.nameInput);
		findViewById(R.id.search).setOnClickListener(new NameSearchClickListener(this));
		findViewById(R.id.privacy).setOnClickListener(new PrivacyPolicyClickListener(this));
		findViewById(R.id.mygallery).setOnClickListener(new MainButtonClickListener(this));
	}
}

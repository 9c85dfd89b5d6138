/*
 * Editor screen that turns the name passed in the intent under "Name" into one line per character,
 * each paired with a random quote for that character from the database. The user can then restyle
 * the result. Small listener classes hold this activity and reach into its package-private fields
 * to change font, color, text size, background and panel visibility. Backgrounds come from the bg
 * asset folder or from a gallery pick routed through a crop screen. The save button snapshots the
 * editor frame into GalleryState and opens the share screen. onCreate must run first, because the
 * listeners rely on the views and lists it fills.
 */
package carol.nameattitute.mynamemeaning;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class NameMeaningActivity extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Each holds one line per name character, and the two stay in step line for line;
	 * RefreshClickListener and TextSizeSeekListener rewrite them.
	 */
	TextView nameText, quoteText;
	String name;
	/**
	 * Characters of the name, one string each, with any leading empty entry removed;
	 * RefreshClickListener reads it again to rebuild the text.
	 */
	ArrayList charList = new ArrayList();
	ArrayList savedNames = new ArrayList();
	/**
	 * Scratch list, refilled with every quote for one character at a time and then sampled once.
	 */
	ArrayList quotes = new ArrayList();
	ArrayList unusedList = new ArrayList();
	int position = 0;
	int index;
	String[] nameChars;
	/**
	 * Last random pick, in the range 0 to quotes.size() minus 1.
	 */
	int quoteIndex;
	/**
	 * Reused for each per-character query and closed after each one.
	 */
	Cursor cursor;
	DatabaseHelper dbHelper;
	Random random;
	ImageView nextButton, backButton, colorButton, fontButton, sizeButton,
			closeButton, galleryButton, defaultBackButton, refreshButton;
	View mainView, defaultBackView;
	FrameLayout editorFrame;
	HorizontalListView backgroundList;
	SeekBar sizeSeekBar;

	ListView fontList;

	PopupWindow fontPopup;
	Typeface typeface;
	String className = NameMeaningActivity.class.getSimpleName(), manufacturer = Build.MANUFACTURER;
	LinearLayout rootLayout;

	private InterstitialAd interstitialAd;

	/**
	 * Static so that BackgroundItemClickListener can set the background image; each onCreate
	 * points it at that instance's view.
	 */
	static ImageView backgroundView;
	/**
	 * Names in the bg asset folder, in the order given to the background list adapter, so one list
	 * position indexes both.
	 */
	String[] bgFiles;

	private String[] listAssetDir(final String path) throws IOException {
		return getAssets().list(path);
	}

	/**
	 * Names in the fonts asset folder; fontNames holds the same names index for index, with .ttf
	 * removed for display.
	 */
	String[] fontFiles;
	String[] fontNames;

	public boolean selected = false;

	/**
	 * Shows the interstitial if it has finished loading, then leaves as usual. Any exception,
	 * including a null ad after a failed initAds, is swallowed, so back still works.
	 */
	@Override
	public void onBackPressed() {
		try {
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}

		} catch (Exception e) {

		}

		super.onBackPressed();
	}

	/**
	 * Creates the interstitial and starts loading it with the ad unit id from the full string
	 * resource; on failure interstitialAd can stay null.
	 */
	private void initAds() {

		try {
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.full));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		} catch (Exception e) {

		}
	}

	/**
	 * Builds and shows the color dialog titled Choose color with chained calls. The ok button goes
	 * to ColorSelectListener and cancel to DialogDismissListener, each given this activity.
	 */
	final void showColorPicker() {

		com.a.a.a.b
				.a(this)
				.a("Choose color")
				.a(Color.WHITE)
				.a(com.a.a.f.FLOWER).b(12)
				.a(new NameMeaningListener(this)).a("ok", new ColorSelectListener(this))
				.a("cancel", new DialogDismissListener(this)).a(true)
				.c(getResources().getColor(android.R.color.holo_blue_bright))
				.a().show();

	}

	/**
	 * Fits the bitmap into a maxSize square and keeps its aspect ratio, so the longer side becomes
	 * maxSize. Example: 1400x700 has ratio 2 and becomes 700x350; 600x1200 has ratio 0.5 and
	 * becomes 350x700. A square takes the else branch.
	 */
	public Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
		final float bitmapAspectRatio = (float) bitmap.getWidth()
				/ (float) bitmap.getHeight();
		int newWidth, newHeight;
		if (bitmapAspectRatio > 1) {
			newWidth = maxSize;
			// The int cast truncates: a 3:1 image at 700 gets 700 / 3, which is 233.
			newHeight = (int) (maxSize / bitmapAspectRatio);
		} else {
			newWidth = (int) (maxSize * bitmapAspectRatio);
			newHeight = maxSize;
		}
		return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
	}

	/**
	 * Inflates the font list into a full-screen, focusable popup at the bottom of rootLayout and
	 * fills it from fontFiles and fontNames. Row taps come back to this activity's onItemClick.
	 */
	@SuppressLint("InflateParams")
	protected void showFontPopup() {

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupView = inflater.inflate(R.layout.namefont_list, null);
		// Each call builds a new popup and stores it in fontPopup, which onItemClick dismisses.
		fontPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true);
		fontPopup.setContentView(popupView);
		// The transparent background drawable lets the popup be dismissed by outside touches while
		// the layout keeps its own look.
		fontPopup.setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));
		fontPopup.setOutsideTouchable(true);
		fontPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);

		fontList = (ListView) popupView.findViewById(R.id.list);
		fontList.setAdapter(new FontListAdapter(NameMeaningActivity.this,
				fontFiles, fontNames));
		fontList.setOnItemClickListener(this);
	}

	/**
	 * This is a two-step flow. Request 2 returns a picked gallery image, which is passed on to
	 * NameCropPhoto. Request 200 returns after cropping, with the result in
	 * GalleryState.tmpBitmap.
	 */
	@Override
	protected void onActivityResult(int reqCode, int resCode, Intent intent) {

		// A cancelled or failed result is ignored for both request codes.
		if (resCode == Activity.RESULT_OK) {
			Uri uri = null;
			String imgPath = null;
			switch (reqCode) {

			case 200:

				// The cropped bitmap is resized so that its longer side is 700 pixels.
				backgroundView.setImageBitmap(scaleBitmap(
						GalleryState.tmpBitmap, 700));

				break;

			case 2:

				// The picked image's content URI is resolved to a file path through the MediaStore
				// DATA column. Both are stored in GalleryState for the crop screen, which is
				// started with request code 200 so that its result comes back to the first case.
				uri = intent.getData();
				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(uri,
						filePathColumn, null, null, null);
				cursor.moveToFirst();
				int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
				imgPath = cursor.getString(columnIndex);
				cursor.close();

				GalleryState.imagePath = imgPath;
				GalleryState.imageUri = uri;

				Intent cropIntent = new Intent(NameMeaningActivity.this,
						NameCropPhoto.class);
				cropIntent.putExtra("isFromMain", true);
				cropIntent.putExtra("camera", "gallery");
				startActivityForResult(cropIntent, 200);

				break;
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.nameactivity_name_meaning);
		initAds();

		// This typeface is for the hint text only; the name and quote fonts come from the fonts
		// folder.
		typeface = Typeface.createFromAsset(getAssets(),"font/AvenirLTStd-Medium.otf");
		mainView = findViewById(R.id.main);
		defaultBackView = findViewById(R.id.defultbackView);

		TextView tvPhotoFromBckgr = (TextView) findViewById(R.id.text);

		tvPhotoFromBckgr.setTypeface(typeface);

		nameText = (TextView) findViewById(R.id.textView1);
		quoteText = (TextView) findViewById(R.id.textView2);
		rootLayout = (LinearLayout) findViewById(R.id.rl);
		Bundle extra = getIntent().getExtras();
		// The launching intent must carry extras with a Name string, because all the text below is
		// built from it.
		name = extra.getString("Name");
		editorFrame = (FrameLayout) findViewById(R.id.flEditor);
		sizeButton = (ImageView) findViewById(R.id.size);
		refreshButton = (ImageView) findViewById(R.id.btn_refresh);
		colorButton = (ImageView) findViewById(R.id.btncolor);
		galleryButton = (ImageView) findViewById(R.id.gallery);
		fontButton = (ImageView) findViewById(R.id.font);
		closeButton = (ImageView) findViewById(R.id.colse);
		defaultBackButton = (ImageView) findViewById(R.id.defoultback);
		backgroundView = (ImageView) findViewById(R.id.ivPhotoImage);
		nextButton = (ImageView) findViewById(R.id.next);
		backButton = (ImageView) findViewById(R.id.backkkk);
		backgroundList = (HorizontalListView) findViewById(R.id.background_secollview);
		sizeSeekBar = (SeekBar) findViewById(R.id.seekBar1);

		// The range 0 to 25 maps through TextSizeSeekListener to sizes 20 to 45. setProgress runs
		// before the listener is attached, so the text keeps its layout size until the slider
		// moves.
		sizeSeekBar.setMax(25);
		sizeSeekBar.setProgress(10);
		sizeSeekBar
				.setOnSeekBarChangeListener(new TextSizeSeekListener(this));

		fontButton.setOnClickListener(new FontClickListener(this));
		refreshButton.setOnClickListener(new RefreshClickListener(this));

		dbHelper = new DatabaseHelper(this);

		random = new Random();

		// Splitting on the empty string gives one string per character, so Ann gives A, n, n; some
		// Java runtimes add a leading empty entry, which the check below removes.
		nameChars = name.split("");

		charList = new ArrayList(Arrays.asList(nameChars));
		// We remove first character blank.
		if (charList.size() > 0 && ((String) charList.get(0)).isEmpty()) {
			charList.remove(0);
		}

		AssetManager am = getAssets();
		try {
			// The folder is listed twice so that fontNames is a separate array that can be edited
			// without changing fontFiles.
			fontFiles = am.list("fonts");
			fontNames = am.list("fonts");
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		for (int i = 0; i < fontFiles.length; i++) {
			// replaceAll takes a regex, so the dot matches any character; Arial.ttf becomes Arial.
			fontNames[i] = fontNames[i].replaceAll(".ttf", "");
		}

		// Each character adds exactly one line to nameText and one to quoteText, so line N of both
		// belongs to the same character. A space gets an empty name line but is still looked up
		// for a quote.
		for (index = 0; index < charList.size(); index++) {

			// Name TextView
			if (!(((String) charList.get(index)).equalsIgnoreCase(" "))) {
				nameText.append(charList.get(index).toString().concat(" -"));
			}

			// Random quote for this character
			cursor = dbHelper.queryQuotes(charList.get(index).toString());
			quotes.clear();
			if (cursor.moveToFirst()) {
				do {
					quotes.add(cursor.getString(cursor.getColumnIndex("quote")));
				} while (cursor.moveToNext());

				// nextInt needs a positive bound, and the moveToFirst check ensures quotes is not
				// empty; a character with no quotes leaves an empty quote line.
				quoteIndex = random.nextInt(quotes.size());
				quoteText.append(quotes.get(quoteIndex).toString());
			}
			cursor.close();

			nameText.append("\n");
			quoteText.append("\n");
		}

		try {
			// BackgroundItemClickListener also reads bgFiles, by position.
			bgFiles = listAssetDir("bg");
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		backgroundList.setAdapter(new BackgroundAdapter(getApplicationContext(),
				new ArrayList<String>(Arrays.asList(bgFiles))));

		sizeButton.setOnClickListener(new SizeClickListener(this));
		colorButton.setOnClickListener(new ColorClickListener(this));
		galleryButton.setOnClickListener(new GalleryClickListener(this));
		// The default background button hides the editor panels, and the close button shows them
		// again.
		defaultBackButton.setOnClickListener(new CloseClickListener(this));
		closeButton.setOnClickListener(new ShowMainClickListener(this));
		backgroundList.setOnItemClickListener(new BackgroundItemClickListener(
				this));
		// The next button snapshots the editor and moves to the share screen.
		nextButton.setOnClickListener(new SaveClickListener(this));
		backButton.setOnClickListener(new BackClickListener(this));

	}

	/**
	 * Handles taps in the font popup. The position indexes fontFiles in the adapter's order, and
	 * the font is loaded from the fonts asset folder. It is applied to both text views, and then
	 * the popup closes.
	 */
	@Override
	public void onItemClick(AdapterView parentView, View childView,
			int position, long id) {
		Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/"
				+ fontFiles[position]);

		nameText.setTypeface(myTypeface);
		quoteText.setTypeface(myTypeface);
		fontPopup.dismiss();
	}

}

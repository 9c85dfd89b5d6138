/*
 * Robolectric tests of the start screen and where it leads: the launcher entry, the name search
 * and its blank-name check, the saved-pictures button, the privacy policy page online and offline,
 * and the connectivity checker.
 */
package carol.nameattitute.mynamemeaning;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theLauncherStartsMainActivity() {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent must resolve to MainActivity, and the search button
        // must be visible once that activity is set up.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(main.findViewById(R.id.search).isShown());
    }

    @Test
    public void searchOpensTheNameScreenWithTheNameUpperCased() {
        NameMeaningActivity screen = Flow.nameScreen("ann");
        // The typed "ann" must reach the name screen as "ANN".
        assertEquals("ANN", screen.name);
    }

    @Test
    public void aBlankNameOnlyShowsAToast() {
        MainActivity main = Flow.main();
        // A name of only spaces counts as blank: the search shows a toast and starts no screen.
        main.nameInput.setText("   ");
        main.findViewById(R.id.search).performClick();
        assertEquals("Please Enter the name !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void savedPicturesButtonOpensTheGallery() {
        MainActivity main = Flow.main();
        main.findViewById(R.id.mygallery).performClick();
        Flow.follow(main, MyGalleryAct.class);
    }

    @Test
    public void privacyPolicyOnlineLoadsTheAddressAndTheFinishedPageClosesTheDialog() {
        NamePrivacyPolicyActivity privacy = openPrivacy();
        WebView web = privacy.webView;
        assertEquals("http://site.example/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
        // The loading dialog stays up until the web client reports that the page has finished.
        assertTrue(privacy.loadingDialog.isShowing());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertFalse(privacy.loadingDialog.isShowing());
        privacy.findViewById(R.id.fback).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void privacyPolicyOfflineLoadsTheBundledPage() {
        goOffline();
        NamePrivacyPolicyActivity privacy = openPrivacy();
        // With no active network, the bundled asset page loads instead and a toast asks the user
        // to connect.
        assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(privacy.webView).getLastLoadedUrl());
        assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectivityCheckerAnswersAfreshEachTime() {
        Context context = RuntimeEnvironment.getApplication();
        // The same instance must see the switch to offline, so its answer cannot be cached.
        ConnectivityChecker checker = ConnectivityChecker.getInstance(context);
        assertTrue(checker.isConnected(context));
        goOffline();
        assertFalse(checker.isConnected(context));
    }

    private static NamePrivacyPolicyActivity openPrivacy() {
        MainActivity main = Flow.main();
        main.findViewById(R.id.privacy).performClick();
        return Flow.follow(main, NamePrivacyPolicyActivity.class);
    }

    private static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // These tests use a null active network to mean offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }
}

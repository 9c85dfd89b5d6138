/*
 * Robolectric helpers that reach screens the way a user does. main builds a fully set-up
 * MainActivity, follow builds the target of the intent an activity last started, and nameScreen
 * combines the two to open the name screen for a typed name.
 */
package carol.nameattitute.mynamemeaning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Walks the app as a user does: from MainActivity on, through the intents each screen starts. */
final class Flow {

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The screen that the last started intent of from opens. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test when the started intent names a different screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        // idle(0) runs the main-looper tasks that are already due.
        idle(0);
        return next;
    }

    static NameMeaningActivity nameScreen(String name) {
        MainActivity main = main();
        main.nameInput.setText(name);
        main.findViewById(R.id.search).performClick();
        return follow(main, NameMeaningActivity.class);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

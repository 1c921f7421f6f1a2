/*
 * Prints a console walk-through of the app. It resolves the launcher activity from the manifest,
 * builds it, and lists its buttons. Then it waits for that activity to finish and does the same
 * for the activity it started.
 */
package mobi.telrador.minions.paradise.sp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start, run as mvn -q test -Dtest=Launch: opens the launcher activity, then what it hands over to. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        // Sends every Log call, the stubs' SDK lines included, to standard output as it happens.
        ShadowLog.stream = System.out;
        Activity splash = open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // No time limit, unlike AppTest: this loops forever if the splash never finishes.
        while (!splash.isFinishing()) {
            Thread.sleep(100);
        }
        open(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws Exception {
        // resolveActivity gives null when no activity matches, and reading activityInfo then
        // throws NullPointerException.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name;
        // The intent is passed on, so the built activity sees it from getIntent.
        Activity activity = Robolectric.buildActivity(
                Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        System.out.println("Screen: " + name);
        printButtons(activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * A depth-first walk that prints buttons in child order; views that are neither buttons nor
     * groups are skipped.
     */
    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("  button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Robolectric tests for the splash, menu and sub-screen activities. They read the SDK stubs' log
 * lines through ShadowLog as the record of which ad and analytics calls were made and in what
 * order, so changing those messages breaks these assertions. Each activity is built with setup,
 * which runs create, start and resume.
 */
package mobi.telrador.minions.paradise.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Paired by index: BUTTONS[i] must open SCREENS.get(i), so both lists need the same length and
     * order.
     */
    private static final int[] BUTTONS = {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5};
    private static final List<Class<? extends Activity>> SCREENS =
            Arrays.asList(Mini1.class, Mini2.class, Mini3.class, Mini4.class, Mini5.class);

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void splashCachesAdThenHandsOverToMenuAndFinishes() throws InterruptedException {
        // Because setup already resumed the activity, its startup calls are logged; subList throws
        // if fewer than three Appodeal lines exist.
        Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
        assertEquals(Arrays.asList("setAutoCache 128 false", "initialize 128 with key YOUR_APPODEAL_APP_KEY",
                "cache 128"), logs("Appodeal").subList(0, 3));
        assertFalse(loading.isFinishing());
        // Polls up to 100 times at 100 ms, so it waits about ten seconds of real time before the
        // assertion below fails.
        for (int i = 0; i < 100 && !loading.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertTrue(loading.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuShowsButtonsAndStartsAnalytics() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : BUTTONS) {
            assertTrue(menu.findViewById(id).isShown());
        }
        // An exact list, so any extra or reordered AppMetrica call fails the test.
        assertEquals(Arrays.asList("activate with key YOUR_APPMETRICA_API_KEY",
                "activity auto tracking on for mobi.telrador.minions.paradise.sp"), logs("AppMetrica"));
    }

    @Test
    public void menuFallsBackToInterstitialAndSetsAdsUpOnEveryOtherResume() {
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        // containsAll ignores order and count; the failure line shows up only once the stub's
        // posted task has run on the main looper during setup.
        assertTrue(logs("Appodeal").containsAll(Arrays.asList("setAutoCache 128 false", "failed to load 128",
                "initialize 1 with key YOUR_APPODEAL_APP_KEY", "show 1: nothing loaded")));
        // The third resume is not checked: setup leaves two caches, the first pause and resume
        // keeps two, and the second raises the count to three.
        int[] cachesAfterResumes = {2, 2, 3};
        for (int caches : cachesAfterResumes) {
            assertEquals(caches, Collections.frequency(logs("Appodeal"), "cache 128"));
            menu.pause().resume();
        }
    }

    @Test
    public void buttonsOpenTheirScreensAndOtherIdsNothing() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < BUTTONS.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // button's screen.
            menu.findViewById(BUTTONS[i]).performClick();
            assertEquals(SCREENS.get(i).getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        // A new View has no id, so this shows the listener chooses a screen by the clicked view's
        // id; no match starts nothing.
        shadowOf((View) menu.findViewById(R.id.button)).getOnClickListener().onClick(new View(menu));
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void eachScreenOpensWithItsLayout() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Exactly one child under the content frame means setContentView put one layout in
            // place.
            assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        }
    }
}

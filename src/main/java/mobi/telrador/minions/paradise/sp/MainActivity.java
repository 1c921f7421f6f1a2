/*
 * Hub screen that starts AppMetrica analytics, has Appodeal load an ad of type 128 and show it
 * through rewarded-video callbacks as soon as it loads, and sends each of five buttons to its own
 * Mini activity. Ad setup runs in onCreate and again in onResume, gated by the toggle field. If
 * loading fails, the failure callback initializes and shows type 1 instead.
 */
package mobi.telrador.minions.paradise.sp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.yandex.metrica.YandexMetrica;

public class MainActivity extends AppCompatActivity {

    /**
     * The same key string goes to every initialize call in this class, including those inside the
     * callbacks.
     */
    String appKey = "YOUR_APPODEAL_APP_KEY";
    /**
     * Flips between 0 and 1 on each resume, and only a resume that finds 0 repeats the ad setup.
     */
    int toggle = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initializing the AppMetrica SDK.
        YandexMetrica.activate(getApplicationContext(), "YOUR_APPMETRICA_API_KEY");
        // Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(getApplication());

        // Auto-caching is off for type 128, so the cache call below is what starts the load after
        // initialize.
        Appodeal.setAutoCache(128,false);
        Appodeal.initialize(this, appKey, 128);
        Appodeal.cache(this, 128);
        Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
            @Override
            public void onRewardedVideoLoaded() {
                // Shows the ad the moment it finishes loading, so it appears without any user
                // action.
                Appodeal.show(MainActivity.this, 128);

            }

            @Override
            public void onRewardedVideoFailedToLoad() {
                // On a failed load, falls back to initializing and showing type 1 with the same
                // key.
                Appodeal.initialize(MainActivity.this, appKey, 1);
                Appodeal.show(MainActivity.this, 1);
            }

            // The shown, finished and closed events are ignored, so nothing happens here when a
            // video plays or ends.
            @Override
            public void onRewardedVideoShown() {

            }

            @Override
            public void onRewardedVideoFinished(int amount, String name) {

            }

            @Override
            public void onRewardedVideoClosed(boolean finished) {

            }
        });


        // These five IDs must exist in activity_main, or findViewById returns null and
        // setOnClickListener below throws.
        Button mini1 = findViewById(R.id.button);
        Button mini2 = findViewById(R.id.button2);
        Button mini3 = findViewById(R.id.button3);
        Button mini4 = findViewById(R.id.button4);
        Button mini5 = findViewById(R.id.button5);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One shared listener dispatches on the clicked view's ID, and any other ID falls
                // to the default branch and is ignored.
                switch (v.getId()) {
                    case R.id.button:
                        startActivity(new Intent(MainActivity.this, Mini1.class));
                        break;
                    case R.id.button2:
                        startActivity(new Intent(MainActivity.this, Mini2.class));
                        break;
                    case R.id.button3:
                        startActivity(new Intent(MainActivity.this, Mini3.class));
                        break;
                    case R.id.button4:
                        startActivity(new Intent(MainActivity.this, Mini4.class));
                        break;
                    case R.id.button5:
                        startActivity(new Intent(MainActivity.this, Mini5.class));
                        break;
                    default:
                        break;
                }
            }
        };

        mini1.setOnClickListener(onClickListener);
        mini2.setOnClickListener(onClickListener);
        mini3.setOnClickListener(onClickListener);
        mini4.setOnClickListener(onClickListener);
        mini5.setOnClickListener(onClickListener);
    }

    /**
     * onResume also runs right after onCreate, so the first resume finds toggle at 0 and repeats
     * the setup at once. Returning from a Mini screen then sets it back to 0 without reloading,
     * and the next return reloads again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Ads are reloaded on every other resume.
        if (toggle == 0) {
            toggle = 1;
            Appodeal.setAutoCache(128,false);
            Appodeal.initialize(this, appKey, 128);
            Appodeal.cache(this, 128);
            // These callbacks act exactly like those set in onCreate: show on load, and fall back
            // to type 1 on failure.
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
                @Override
                public void onRewardedVideoLoaded() {
                    Appodeal.show(MainActivity.this, 128);
                }

                @Override
                public void onRewardedVideoFailedToLoad() {
                    Appodeal.initialize(MainActivity.this, appKey, 1);
                    Appodeal.show(MainActivity.this, 1);
                }

                @Override
                public void onRewardedVideoShown() {

                }

                @Override
                public void onRewardedVideoFinished(int amount, String name) {

                }

                @Override
                public void onRewardedVideoClosed(boolean finished) {

                }
            });
        } else {
            // Skips the reload this time and arms the next resume to do it.
            toggle = 0;
        }

    }
}

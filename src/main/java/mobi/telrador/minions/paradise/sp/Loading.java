/*
 * Splash screen that shows its layout, has Appodeal start loading an ad of type 128, then waits
 * about five seconds on a separate thread before opening MainActivity and closing itself.
 */
package mobi.telrador.minions.paradise.sp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

public class Loading extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        String appKey = "YOUR_APPODEAL_APP_KEY";
        // Auto-caching is off for type 128, so the cache call after initialize is what starts the
        // load.
        Appodeal.setAutoCache(128,false);
        Appodeal.initialize(this, appKey, 128);
        Appodeal.cache(this, 128);
        Thread logoTimer = new Thread() {

            public void run () {

                try {
                    int waited = 0;
                    // Fifty sleeps of 100 ms add up to the 5000 ms wait.
                    while (waited < 5000){
                        sleep(100);
                        waited = waited + 100;
                    }
                    startActivity(new Intent(Loading.this, MainActivity.class)); }
                catch (InterruptedException e) {
                    e.printStackTrace(); }
                finally {
                    // Runs after success or interruption alike, so the splash closes either way,
                    // though MainActivity only opens if the wait completed.
                    finish(); }
            }
        };


        logoTimer.start();
    }
}

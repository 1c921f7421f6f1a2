// Stand-in for the Appodeal ad SDK (not served here): no ad network is reached,
// so no ad ever loads. It logs each call with its ad types.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Appodeal {

    private static final String TAG = "Appodeal";
    private static RewardedVideoCallbacks rewardedVideoCallbacks;

    public static void setAutoCache(int adTypes, boolean autoCache) {
        Log.i(TAG, "setAutoCache " + adTypes + " " + autoCache);
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
        Log.i(TAG, "initialize " + adTypes + " with key " + appKey);
    }

    /** Answers later on the main thread, as the SDK does: the load failed. */
    public static void cache(Activity activity, int adTypes) {
        Log.i(TAG, "cache " + adTypes);
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i(TAG, "failed to load " + adTypes);
            if ((adTypes & 128) != 0 && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
            }
        });
    }

    /**
     * Always false and never shows anything; the real SDK returns true when it shows a loaded ad.
     */
    public static boolean show(Activity activity, int adTypes) {
        Log.i(TAG, "show " + adTypes + ": nothing loaded");
        return false;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }
}

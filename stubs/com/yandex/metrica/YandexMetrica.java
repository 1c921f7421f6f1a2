// Stand-in for the AppMetrica analytics SDK: its server can't be reached here,
// so it only logs what it is given.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class YandexMetrica {

    private static final String TAG = "AppMetrica";

    public static void activate(Context context, String apiKey) {
        Log.i(TAG, "activate with key " + apiKey);
    }

    /**
     * No activity gets tracked here, unlike in the real SDK.
     */
    public static void enableActivityAutoTracking(Application application) {
        Log.i(TAG, "activity auto tracking on for " + application.getPackageName());
    }
}

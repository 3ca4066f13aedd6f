// Stand-in for the StartApp SDK, which can't be had here: it lets ThemeActivity run.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}

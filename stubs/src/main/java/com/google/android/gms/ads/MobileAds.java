// Stand-in for the AdMob SDK, which can't be had here: it lets ThemeActivity run and shows no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}

/*
 * Runs ThemeActivity under Robolectric as a command-line demo and prints what the screen would
 * show. The -Dpicture property becomes the PATH_PICTURE extra, and the preview's drawable name is
 * printed. Then each comma-separated name in -Dtap becomes a button click or menu item click,
 * always on the same activity, so its state carries from one tap to the next. After each tap the
 * main looper is drained. Then the current wallpaper, every activity started since the last report
 * and whether the screen is finishing are printed.
 */
package com.evlaro.footballwallpaper4k;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start. Robolectric is the host here, in Android's place: this opens ThemeActivity with
 * PATH_PICTURE set to -Dpicture (no extra when it is not given), performs the taps that -Dtap lists
 * (save, back, share, more, privacy, rate) and prints what a person would see.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ThemeActivity.class);
        // Without the property the intent carries no extras at all.
        String picture = System.getProperty("picture");
        if (picture != null) {
            intent.putExtra("PATH_PICTURE", picture);
        }
        // setup() takes the activity through creation to a resumed, visible state before anything
        // is read from it.
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Drawable preview = activity.theme_preview.getBackground();
        // A missing background prints "none"; otherwise the drawable's entry name is printed, such
        // as "bg_7" for picture "btn_7".
        System.out.println("preview: "
                + (preview == null ? "none" : app.getResources().getResourceEntryName(shadowOf(preview).getCreatedFromResId())));

        // The default "" splits to a single empty name, which is skipped, as is the gap in
        // "save,,back"; a name with a space, such as " back", reaches the default case and throws.
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("tap " + tap);
            switch (tap) {
                case "save": activity.btn_save.performClick(); break;
                case "back": activity.btn_back.performClick(); break;
                case "share": shadow.clickMenuItem(R.id.share); break;
                case "more": shadow.clickMenuItem(R.id.menu_more); break;
                case "privacy": shadow.clickMenuItem(R.id.menu_privacy); break;
                case "rate": shadow.clickMenuItem(R.id.menu_rate); break;
                default: throw new IllegalArgumentException("unknown tap: " + tap);
            }
            // Work posted to the main looper, such as the interstitial's close callback that sets
            // the wallpaper, runs only here, so the report below sees its effect.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("  wallpaper: " + wallpaper(app));
            // Each call removes one intent from the shadow's queue, so every started activity is
            // printed exactly once, under the tap that started it.
            for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
                System.out.println("  started: " + describe(started));
            }
            System.out.println("  finished: " + (activity.isFinishing() ? "yes" : "no"));
        }
    }

    /**
     * Checks the drawables bg_1 to bg_50 in order and returns the first that is the current
     * wallpaper; a picture past 50 reports "none".
     */
    private static String wallpaper(Context app) {
        WallpaperManager manager = WallpaperManager.getInstance(app);
        for (int n = 1; n <= 50; n++) {
            int drawable = app.getResources().getIdentifier("bg_" + n, "drawable", app.getPackageName());
            if (manager.hasResourceWallpaper(drawable)) {
                return "bg_" + n;
            }
        }
        return "none";
    }

    /**
     * Explicit intents print their target class, a chooser recurses into the intent it wraps, and
     * anything else prints its action with its data URI or with its text collapsed onto one line,
     * so " a\n b " becomes "a b".
     */
    private static String describe(Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent().getClassName();
        }
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            return "chooser around " + describe(intent.getParcelableExtra(Intent.EXTRA_INTENT));
        }
        return intent.getAction() + " "
                + (intent.getData() != null ? intent.getData() : intent.getStringExtra(Intent.EXTRA_TEXT).trim().replaceAll("\\s+", " "));
    }
}

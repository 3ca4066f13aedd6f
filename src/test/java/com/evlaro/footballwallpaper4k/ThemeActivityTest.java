/*
 * Robolectric tests of ThemeActivity: each test opens it with a PATH_PICTURE key and checks the
 * preview, the wallpaper set by save, and the intents started by back and the menu. A key "btn_N"
 * maps to drawable bg_N, as keys 7, 12 and 50 show, while "btn_51" maps to nothing. Save depends
 * on the interstitial. With one loaded, the wallpaper and the success screen wait for its close
 * callback, which runs only when the main looper is idled. With none loaded, both happen during
 * the click.
 */
package com.evlaro.footballwallpaper4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    /**
     * Returns an unstarted controller so a test can choose its lifecycle steps; a null picture
     * leaves the intent without the extra.
     */
    private static ActivityController<ThemeActivity> controller(String picture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeActivity.class);
        if (picture != null) {
            intent.putExtra("PATH_PICTURE", picture);
        }
        return Robolectric.buildActivity(ThemeActivity.class, intent);
    }

    private static ThemeActivity open(String picture) {
        return controller(picture).setup().get();
    }

    /**
     * Asks Robolectric's wallpaper record whether this drawable was the last resource set as
     * wallpaper.
     */
    private static boolean wallpaperIs(int drawable) {
        return WallpaperManager.getInstance(RuntimeEnvironment.getApplication())
                .hasResourceWallpaper(drawable);
    }

    @Test
    public void previewShowsThePictureOfTheKey() {
        ThemeActivity activity = open("btn_7");
        assertEquals(R.drawable.bg_7,
                shadowOf(activity.theme_preview.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aRecreatedScreenKeepsItsPreviewAndSave() {
        // recreate() destroys the activity and builds a new one from the same intent, so the
        // preview and the save target must come back from the extra.
        ThemeActivity activity = controller("btn_7").setup().recreate().get();
        assertEquals(R.drawable.bg_7,
                shadowOf(activity.theme_preview.getBackground()).getCreatedFromResId());
        activity.btn_save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wallpaperIs(R.drawable.bg_7));
    }

    @Test
    public void saveSetsTheWallpaperOnceTheInterstitialClosesThenOpensSuccess() {
        ThemeActivity activity = open("btn_12");
        activity.btn_save.performClick();
        // Straight after the click neither the wallpaper nor the success screen exists yet,
        // because the close callback is still queued.
        assertFalse(wallpaperIs(R.drawable.bg_12));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Idling runs the queued close callback, which sets bg_12 and starts the success screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wallpaperIs(R.drawable.bg_12));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(success.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void saveWithNoInterstitialLoadedSetsTheWallpaperAtOnceAndTheSuccessScreenSaysSo() {
        ThemeActivity activity = open("btn_50");
        activity.btn_save.performClick(); // takes the loaded interstitial; it closes later
        // The first show left no interstitial loaded, so this click sets the wallpaper at once,
        // with no idle needed.
        activity.btn_save.performClick();
        assertTrue(wallpaperIs(R.drawable.bg_50));

        Intent started = shadowOf(activity).getNextStartedActivity();
        success screen = Robolectric.buildActivity(success.class, started).setup().get();
        // The success screen's only content is the first child of the content root, a text line
        // that must read the wallpaper_set string.
        TextView line = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getString(R.string.wallpaper_set), line.getText().toString());
    }

    @Test
    public void backFinishesTheScreen() {
        ThemeActivity activity = open("btn_1");
        activity.btn_back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOffersTheStoreLinkAsPlainText() {
        ThemeActivity activity = open("btn_1");
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.evlaro.footballwallpaper4k"));
    }

    @Test
    public void moreAppsPrivacyAndRateOpenTheirAddresses() {
        ThemeActivity activity = open("btn_1");
        ShadowActivity shadow = shadowOf(activity);
        // Calls the handler directly to also check that it reports the item as handled, which
        // clickMenuItem would hide.
        assertTrue(activity.onOptionsItemSelected(shadow.getOptionsMenu().findItem(R.id.menu_more)));
        assertView(shadow.getNextStartedActivity(),
                "https://play.google.com/store/apps/dev?id=" + activity.getString(R.string.Devloper_ID));
        shadow.clickMenuItem(R.id.menu_privacy);
        assertView(shadow.getNextStartedActivity(), activity.getString(R.string.privacy_policy_url));
        shadow.clickMenuItem(R.id.menu_rate);
        assertView(shadow.getNextStartedActivity(), "market://details?id=com.evlaro.footballwallpaper4k");
    }

    @Test
    public void rateWithNoStoreAppOpensNothingAndKeepsTheScreen() {
        ThemeActivity activity = open("btn_1");
        // With activity checking on, an intent that no activity resolves is refused rather than
        // recorded, so rate must handle the failure without starting anything or closing the
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.menu_rate);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    private static void assertView(Intent intent, String address) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    @Test
    public void aKeyPastTheLastPictureLeavesThePreviewEmptyAndSaveIdle() {
        // No bg_51 exists, so the preview has no background and save starts nothing even after the
        // looper is idled.
        ThemeActivity activity = open("btn_51");
        assertNull(activity.theme_preview.getBackground());
        activity.btn_save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anIntentWithNoExtrasOpensAnEmptyScreen() {
        ThemeActivity activity = open(null);
        // With no extras the activity keeps no picture path, and the preview stays empty.
        assertNull(activity.picturePath);
        assertNull(activity.theme_preview.getBackground());
    }
}

// Test-only placeholder for an API 36 class that android-all 15 lacks. Robolectric 4.18.1's
// ShadowWallpaperManager names it, so WallpaperManager.getInstance fails on sdk 35 without it.
// It holds just what that shadow calls.
package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

public class WallpaperDescription {

    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}

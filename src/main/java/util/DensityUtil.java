package util;

import android.content.res.Resources;

/**
 * Converts dp to pixels with the display density of the system resources.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /**
     * Rounds to the nearest pixel: 4 dp at density 2.625 gives 10.5 + 0.5, so 11.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

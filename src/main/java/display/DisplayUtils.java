package display;

import android.content.res.Resources;
import android.util.TypedValue;

public class DisplayUtils {

    /**
     * Density-independent pixels to pixels on this device's screen.
     */
    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }
}

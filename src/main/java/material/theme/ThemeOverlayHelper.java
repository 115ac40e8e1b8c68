/*
 * Gives a view a Context themed by its materialThemeOverlay attribute. wrapWithOverlay reads the
 * overlay and wraps the context in a ContextThemeWrapper when needed, then reapplies any theme
 * attribute set on the view so that it takes precedence over the overlay.
 */
package material.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeOverlayHelper {
    private static final int[] themeAttrs = new int[] { android.R.attr.theme, R.attr.theme };
    private static final int[] overlayAttrs = new int[] { R.attr.materialThemeOverlay };
    
    private static int readThemeResId(Context context, AttributeSet attrs) {
        TypedArray themeAttrsWrapper = context.obtainStyledAttributes(attrs, themeAttrs);
        int resId = themeAttrsWrapper.getResourceId(0, 0);
        int overlayResId = themeAttrsWrapper.getResourceId(1, 0);
        themeAttrsWrapper.recycle();
        // android:theme at index 0 wins; the theme attribute at index 1 is used only when the
        // first is absent, and 0 means neither is set.
        return resId == 0 ? overlayResId : resId;
    }
    
    private static int readOverlayResId(Context context, AttributeSet attrSet, int defStyleAttr, int defStyleRes) {
        TypedArray overlayAttrsWrapper = context.obtainStyledAttributes(attrSet, overlayAttrs, defStyleAttr, defStyleRes);
        int overlayResId = overlayAttrsWrapper.getResourceId(0, 0);
        overlayAttrsWrapper.recycle();
        return overlayResId;
    }
    
    public static Context wrapWithOverlay(Context context, AttributeSet attrSet, int defStyleAttr, int defStyleRes) {
        Context themedContext;
        int overlayResId = readOverlayResId(context, attrSet, defStyleAttr, defStyleRes);
        // Skips wrapping when the context is already a ContextThemeWrapper for this same overlay,
        // so repeated calls do not stack wrappers.
        boolean wrapWithOverlay = !((context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == overlayResId);
        if ((overlayResId != 0) && wrapWithOverlay) {
            themedContext = new ContextThemeWrapper(context, overlayResId);
            int themeResId = readThemeResId(context, attrSet);
            if (themeResId != 0) {
                // force=true lets the view's own theme override values that the overlay set.
                themedContext.getTheme().applyStyle(themeResId, true);
            }
        }
        else {
            themedContext = context;
        }
        return themedContext;
    }
}

/*
 * Checks that showNotificationStyleTwo puts its message on screen as a visible view anchored to
 * the given layout, and that the view is removed again after a few seconds of looper time. The
 * whole window is searched, because the bar is not required to be a child of the passed layout.
 */
package app.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ToastHelperTest {

    /**
     * Searches depth first for the first TextView whose text equals the given string, and returns
     * null if none is found. Only the exact whole text matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void notificationBarShowsItsTextOnTheScreenThenGoes() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);

        // The empty FrameLayout set as content view serves as the anchor the bar is shown against.
        ToastHelper.showNotificationStyleTwo(screen, "ليس لك صلاحية");

        TextView bar = find(activity.getWindow().getDecorView(), "ليس لك صلاحية");
        assertTrue(bar != null && bar.isShown());
        // Running the looper clock four seconds ahead lets the bar's timed removal happen; after
        // that the text must be gone from the whole window, not merely hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(find(activity.getWindow().getDecorView(), "ليس لك صلاحية"));
    }
}

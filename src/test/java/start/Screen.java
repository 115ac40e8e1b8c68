package start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a screen shows, read as the user reads it, and waiting for the app's background work. */
public final class Screen {

    /**
     * The texts of the visible TextViews (buttons included) under the view, in layout order; a
     * view squeezed to no width shows nothing.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, so recursion stops here.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Width is 0 before the first layout pass, so texts read too early come back empty.
        if (view instanceof TextView && view.getWidth() > 0 && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /** Clicks the row (the nearest clickable view) holding the given text. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        // Climbs from the matching text to its first clickable ancestor, such as a list row.
        while (view != null && !view.isClickable())
            view = (View) view.getParent();
        if (view == null)
            throw new AssertionError("no clickable row with: " + text);
        view.performClick();
        // Runs the work the click posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View find(View view, String text) {
        // The first match wins, in depth-first layout order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Runs the main looper until the condition holds (server answers, timers), 15 s at most. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // This is wall-clock time. Each round idles the main looper so that callbacks posted by
        // background threads run, then sleeps 20 ms so those threads can progress.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return true;
            Thread.sleep(20);
        }
        // On timeout it returns false rather than throwing, so callers assert on the result.
        return false;
    }
}

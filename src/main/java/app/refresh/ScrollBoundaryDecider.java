/*
 * Decides, for a given content view, whether it can still scroll up or down.
 */
package app.refresh;

import android.view.View;

public interface ScrollBoundaryDecider {

    boolean canScrollUp(View content);

    boolean canScrollDown(View content);
}

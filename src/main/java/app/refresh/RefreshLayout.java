/*
 * Minimal view of the refresh layout: its ViewGroup and a chainable switch for nested scrolling.
 */
package app.refresh;

import android.view.ViewGroup;

public interface RefreshLayout {

    RefreshLayout setNestedScrollingEnabled(boolean enabled);

    ViewGroup getLayout();
}

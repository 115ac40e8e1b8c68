/*
 * Factory that builds the footer for a given context and refresh layout.
 */
package app.refresh;

import android.content.Context;

public interface RefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}

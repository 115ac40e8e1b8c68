/*
 * Factory that builds the header for a given context and refresh layout.
 */
package app.refresh;

import android.content.Context;

public interface RefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}

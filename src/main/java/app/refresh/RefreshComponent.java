/*
 * Contract for a pull-to-refresh indicator view such as the header. It supplies its view and
 * style, is told when a drag starts, moves and finishes, and receives the kernel when attached.
 */
package app.refresh;

import android.view.View;

import app.listeners.ChangeListener;

import app.options.OptionLevel;

public interface RefreshComponent extends ChangeListener {

    View getView();

    OptionLevel getSpinnerStyle();

    void onRefreshStart(RefreshLayout layout, int dragRate, int dragHeight);

    void onMoveChanged(float dragRate, int dragHeight, int offsetY);

    void onRefreshFinished(RefreshLayout layout, int dragRate, int dragHeight);

    int onRefreshComplete(RefreshLayout layout, boolean success);

    void onKernelAttached(RefreshKernel kernel, int offsetY, int resOffsetY);

    void setPrimaryColors(int... colors);

    boolean isSupportHorizontalDrag();

}

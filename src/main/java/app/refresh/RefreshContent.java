/*
 * Contract for the scrolling content inside the refresh layout. It takes touch events, moves to an
 * offset y over a duration, reports whether more can load, and uses a ScrollBoundaryDecider to
 * judge its edges.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

public interface RefreshContent {

    void onTouchEvent(MotionEvent event);

    boolean canLoadMore();

    void moveContent(int y, int duration, int dragRate);

    void setEnabled(boolean enable);

    boolean isEnabled();

    View getView();

    View getContentView();

    void setScrollBoundaryDecider(ScrollBoundaryDecider boundary);

    void attachRefreshKernel(RefreshKernel refreshKernel, View fixedHeader, View fixedFooter);

    ValueAnimator.AnimatorUpdateListener createAnimatorUpdateListener(int duration);

}

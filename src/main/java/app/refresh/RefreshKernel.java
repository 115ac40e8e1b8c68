/*
 * Handle given to refresh components. Its setters return the kernel so calls can be chained, and
 * it lets components set state, request drawer height and build animators.
 */
package app.refresh;

import android.animation.ValueAnimator;

import app.listeners.ChangeListener;

public interface RefreshKernel {

    RefreshKernel requestDrawerHeight(RefreshComponent component, int height);

    RefreshLayout getRefreshLayout();

    RefreshKernel setStateListener(ChangeListener listener);

    RefreshKernel resetState();

    RefreshKernel setState(int state, boolean animator);

    ValueAnimator createAnimator(int endValue);
}

package internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.data.ChangeValue;
import app.options.OptionLevel;
import app.refresh.RefreshFooter;
import app.refresh.RefreshKernel;
import app.refresh.RefreshLayout;

/**
 * Base view for footers: holds the spinner style and passes the start and the end of a refresh to
 * startAnimator and onFinish, which each footer draws in its own way. The other callbacks do
 * nothing here.
 */
public abstract class InternalAbstractFooter extends RelativeLayout implements RefreshFooter {

    /**
     * Null until a subclass sets it; getSpinnerStyle returns it as it is.
     */
    protected OptionLevel spinnerStyle;

    protected InternalAbstractFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts the footer's animation when a refresh or load starts.
     */
    public abstract void startAnimator(RefreshLayout layout, int height, int extend);

    /**
     * Ends the footer's animation; returns how many milliseconds the footer still needs.
     */
    public abstract int onFinish(RefreshLayout layout, boolean success);

    @Override
    public View getView() {
        return this;
    }

    @Override
    public OptionLevel getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void onRefreshStart(RefreshLayout layout, int dragRate, int dragHeight) {
        // The callback's dragRate arrives as startAnimator's height, and dragHeight as its extend.
        startAnimator(layout, dragRate, dragHeight);
    }

    @Override
    public int onRefreshComplete(RefreshLayout layout, boolean success) {
        // The footer's remaining time goes back to the layout unchanged.
        return onFinish(layout, success);
    }

    @Override
    public void onMoveChanged(float dragRate, int dragHeight, int offsetY) {
    }

    @Override
    public void onRefreshFinished(RefreshLayout layout, int dragRate, int dragHeight) {
    }

    @Override
    public void onKernelAttached(RefreshKernel kernel, int offsetY, int resOffsetY) {
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Footers built on this class never take part in a horizontal drag.
        return false;
    }

    @Override
    public void onItemChanged(RefreshLayout layout, ChangeValue oldValue, ChangeValue newValue) {
    }
}

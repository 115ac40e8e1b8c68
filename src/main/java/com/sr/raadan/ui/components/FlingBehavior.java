/*
 * App bar behavior that bends nested flings to match the latest scroll direction.
 * onNestedPreScroll records whether the last drag moved down. onNestedFling flips the fling's sign
 * when it disagrees with that drag. It then reports a negative-velocity fling from a RecyclerView
 * as consumed while the list is scrolled past its first few items.
 */
package com.sr.raadan.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {

    private boolean scrollingDown;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        scrollingDown = dy > 0;
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Flip the fling when its direction disagrees with the last scroll direction
        velocityY = (velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown) ? -velocityY : velocityY;

        if (target instanceof RecyclerView && velocityY < 0) {
            RecyclerView recyclerView = (RecyclerView) target;
            // True when the first laid-out child has adapter position 4 or more; for other targets
            // or positive velocity the incoming value passes through unchanged.
            consumed = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) > 3;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

}

/*
 * Builds a circular reveal for a CircularRevealWidget, plus a listener that wraps the run with the
 * widget's reveal cache. createRevealAnimator always animates the widget's RevealInfo property
 * toward the target centre and radius. On Lollipop and later it also runs the platform's clipping
 * reveal, starting from the current RevealInfo radius, and plays both together in one AnimatorSet.
 * Callers set a RevealInfo on the widget first and attach createRevealListener to whatever
 * animator comes back.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimator {

    /**
     * Passes the animator's start and end on to the view, which builds its reveal cache for the
     * run and drops it afterwards.
     * This holds whether the animator is a single animator or the combined set.
     */
    public static Animator.AnimatorListener createRevealListener(final CircularRevealWidget circularRevealView) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                circularRevealView.buildCircularRevealCache();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                circularRevealView.destroyCircularRevealCache();
            }
        };
    }

    public static Animator createRevealAnimator(final CircularRevealWidget circularRevealView,
                                                float centerX, float centerY, float radius) {
        // With a single target value, the animator reads its start from the widget's current
        // RevealInfo and moves it to the given centre and radius using the widget's own property
        // and evaluator.
        Animator revealInfoAnimator = ObjectAnimator.ofObject(circularRevealView,
                CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL, CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                new CircularRevealWidget.RevealInfo(centerX, centerY, radius));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animator circularRevealAnimator;
            // The platform reveal needs a start radius, and it takes it from the RevealInfo
            // already on the widget.
            CircularRevealWidget.RevealInfo revealInfo = circularRevealView.getRevealInfo();
            if (revealInfo == null) {
                throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
            }
            // The centre is truncated to int for the clip, so 10.7 becomes 10 here while the
            // property animator keeps 10.7.
            circularRevealAnimator = ViewAnimationUtils.createCircularReveal((View) circularRevealView,
                    (int) centerX, (int) centerY, revealInfo.radius, radius);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(revealInfoAnimator, circularRevealAnimator);
            return set;
        }

        return revealInfoAnimator;
    }
}

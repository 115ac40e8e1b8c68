/*
 * Fades a view in or out by animating its alpha, and switches visibility so that a hidden view
 * takes no layout space.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewAnimations {


    public static void fadeOut(final View view){

        view.animate().translationY(0).alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // GONE is set only when the fade ends, so the view stays visible while it
                        // fades.
                        view.setVisibility(View.GONE);
                    }
                });

    }

    public static void fadeIn(final View view){

        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        // Clearing the listener stops a pending fadeOut listener on this view's animator from
        // hiding the view after it has faded in.
        view.animate().alpha(1f)
                .setListener(null);

    }


}

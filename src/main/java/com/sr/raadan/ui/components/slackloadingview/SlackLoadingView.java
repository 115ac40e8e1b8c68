/*
 * Draws a pinwheel of rounded arms on a Canvas and loops it through four chained phases: spin,
 * rotate, collapse and slide. start() launches the spin phase. While animationState is 1, each
 * phase's end listener increments step and launches the next, so onDraw picks the shape from step
 * % 4. The animators write the shared fields angle, offsetY and radiusOffset and call invalidate,
 * and onDraw reads them. resetState restores the resting pose; it first runs from onSizeChanged,
 * which also supplies the view size onDraw centres on.
 */
package com.sr.raadan.ui.components.slackloadingview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import android.animation.AnimatorListenerAdapter;

/**
 * 使用canvas动画实现slack加载效果
 */
public class SlackLoadingView extends View {

    private Paint paint;
    private int viewWidth;
    private int viewHeight;
    /**
     * Rotation in degrees of arm 0; arm i is drawn at angle + i * 90. The spin, rotate and
     * collapse animators write it.
     */
    private int angle;
    private float offsetY;
    private float radiusOffset;
    private int step;
    private int dotRadius;
    private final int maxLineLength = dpToPx(getContext(), 120);
    private final int minLineLength = dpToPx(getContext(), 40);
    /**
     * One entry per arm: onDraw draws as many arms as there are entries, each turned a further 90
     * degrees, so four entries close the circle.
     */
    private int[] colors = new int[]{-1333867558, -1327060692, -1328152243, -1336231276};
    private int duration = 500;
    // 线段的长度 默认是最短的线段长度
    private int lineLength = minLineLength;
    private List<Animator> animators = new ArrayList<>();
    // 线段的状态 默认停止 0停止 1开始
    private int animationState = 0;

    public SlackLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlackLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5F);
    }

    /**
     * Rotates the canvas about the view centre, draws, then rotates back by the same angle so the
     * next arm in the same onDraw starts from an unrotated canvas.
     */
    private void drawRotatedCircle(Canvas canvas, float cx, float cy, Paint paint, int rotateAngle) {
        canvas.rotate(rotateAngle, viewWidth / 2, viewHeight / 2);
        canvas.drawCircle(cx, cy, dotRadius, paint);
        canvas.rotate(-rotateAngle, viewWidth / 2, viewHeight / 2);
    }

    private void drawRotatedCircleAt(Canvas canvas, float cx, float cy, Paint paint, int rotateAngle) {
        canvas.rotate(rotateAngle, viewWidth / 2, viewHeight / 2);
        canvas.drawCircle(cx, cy, dotRadius, paint);
        canvas.rotate(-rotateAngle, viewWidth / 2, viewHeight / 2);
    }

    private void drawRotatedLine(Canvas canvas, float startX, float startY, float stopX, float stopY, Paint paint, int rotateAngle) {
        canvas.rotate(rotateAngle, viewWidth / 2, viewHeight / 2);
        canvas.drawLine(startX, startY, stopX, stopY, paint);
        canvas.rotate(-rotateAngle, viewWidth / 2, viewHeight / 2);
    }

    private void drawRotatedLineAt(Canvas canvas, float startX, float startY, float stopX, float stopY, Paint paint, int rotateAngle) {
        canvas.rotate(rotateAngle, viewWidth / 2, viewHeight / 2);
        canvas.drawLine(startX, startY, stopX, stopY, paint);
        canvas.rotate(-rotateAngle, viewWidth / 2, viewHeight / 2);
    }

    /**
     * Resting pose: step 0 with offsetY equal to lineLength, so case 0 draws full arms 2 *
     * lineLength long. It reads lineLength, so it must run again after lineLength changes.
     */
    private void resetState() {
        angle = 60;
        offsetY = lineLength;
        dotRadius = lineLength / 5;
        // Stroke width equals the dot diameter, so lines and dots match; lineLength 80 gives
        // dotRadius 16 and a 32 px stroke.
        paint.setStrokeWidth(dotRadius * 2);
        step = 0;
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(colors[0]);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    // 旋转动画
    private void startRotateAnimation() {
        // A further half turn from wherever the previous phase left angle, at constant speed, in
        // half the phase duration (250 ms by default).
        ValueAnimator animator = ValueAnimator.ofInt(angle, angle + 180);
        animator.setDuration(duration / 2);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancel also fires this end callback, and stop() clears the flag first, so a
                // stopped loop never starts its next phase here.
                if (animationState == 1) {
                    // A finished phase leaves the list, which keeps only the running one for
                    // stop() to cancel.
                    animators.remove(animation);
                    step++;
                    startCollapseAnimation();
                }
            }
        });
        animator.start();
        animators.add(animator);
    }

    // 收缩动画
    private void startCollapseAnimation() {
        Collection<Animator> collection = new ArrayList<>();
        // Three keyframes give a half turn in two 90-degree steps while the dots move in and out.
        // This listener does not invalidate; the radius listener in the same set redraws.
        ValueAnimator vaAngle = ValueAnimator.ofInt(angle, angle + 90, angle + 180);
        vaAngle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (int) animation.getAnimatedValue();
            }
        });
        collection.add(vaAngle);

        // Dots move from lineLength below centre in to a quarter of it and back; the quarter is
        // integer division, so 80 gives 80, 20, 80.
        ValueAnimator vaRadius = ValueAnimator.ofFloat(lineLength, lineLength / 4, lineLength);
        vaRadius.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radiusOffset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        collection.add(vaRadius);

        AnimatorSet collapseAnimatorSet = new AnimatorSet();
        collapseAnimatorSet.setDuration(duration);
        collapseAnimatorSet.playTogether(collection);
        collapseAnimatorSet.setInterpolator(new LinearInterpolator());
        collapseAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationState == 1) {
                    animators.remove(animation);
                    step++;
                    startSlideAnimation();
                }
            }
        });
        collapseAnimatorSet.start();
        animators.add(collapseAnimatorSet);
    }

    // 旋转收缩动画
    private void startSpinAnimation() {
        Collection<Animator> collection = new ArrayList<>();
        // Restarts at 60 whatever angle holds: spin ends at 420, rotate adds 180 to 600 and
        // collapse 180 to 780, which equals 60 modulo 360, so the jump is not visible.
        ValueAnimator vaAngle = ValueAnimator.ofInt(60, 420);
        vaAngle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (int) animation.getAnimatedValue();
            }
        });
        collection.add(vaAngle);

        // With onDraw's case 0, each arm's top end moves from lineLength above centre to
        // lineLength below it while the bottom end stays put, shrinking the line to a point.
        ValueAnimator vaOffset = ValueAnimator.ofFloat(lineLength, -lineLength);
        vaOffset.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offsetY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        collection.add(vaOffset);

        AnimatorSet spinAnimatorSet = new AnimatorSet();
        spinAnimatorSet.setDuration(duration);
        spinAnimatorSet.playTogether(collection);
        spinAnimatorSet.setInterpolator(new LinearInterpolator());
        spinAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationState == 1) {
                    animators.remove(animation);
                    step++;
                    startRotateAnimation();
                }
            }
        });
        spinAnimatorSet.start();
        animators.add(spinAnimatorSet);
    }

    // 滑动动画
    private void startSlideAnimation() {
        // Starting 1 dp short of lineLength makes the case 3 line begin 1 dp long instead of zero;
        // its free end then rises to lineLength above centre, regrowing the arm to 2 * lineLength.
        ValueAnimator animator = ValueAnimator.ofFloat(lineLength - dpToPx(getContext(), 1), -lineLength);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offsetY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationState == 1) {
                    animators.remove(animation);
                    step++;
                    startSpinAnimation();
                }
            }
        });
        animator.start();
        animators.add(animator);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int i = 0;
        // Phases run spin (0), rotate (1), collapse (2), slide (3); step counts finished phases,
        // so the remainder matches the phase now running.
        switch (step % 4) {
            case 0:
                while (i < colors.length) {
                    paint.setColor(colors[i]);
                    // Each arm is shifted lineLength / 2.2 left of centre before rotation, so the
                    // rotated copies form a pinwheel instead of crossing at the centre.
                    drawRotatedLine(canvas,
                            viewWidth / 2 - lineLength / 2.2F,
                            viewHeight / 2 - offsetY,
                            viewWidth / 2 - lineLength / 2.2F,
                            viewHeight / 2 + lineLength,
                            paint, angle + i * 90);
                    i++;
                }
                break;
            case 1:
                while (i < colors.length) {
                    paint.setColor(colors[i]);
                    drawRotatedCircle(canvas, viewWidth / 2 - lineLength / 2.2F,
                            viewHeight / 2 + lineLength, paint, angle + i * 90);
                    i++;
                }
                break;
            case 2:
                while (i < colors.length) {
                    paint.setColor(colors[i]);
                    drawRotatedCircleAt(canvas, viewWidth / 2 - lineLength / 2.2F,
                            viewHeight / 2 + radiusOffset, paint, angle + i * 90);
                    i++;
                }
                break;
            case 3:
                while (i < colors.length) {
                    paint.setColor(colors[i]);
                    drawRotatedLineAt(canvas,
                            viewWidth / 2 - lineLength / 2.2F,
                            viewHeight / 2 + lineLength,
                            viewWidth / 2 - lineLength / 2.2F,
                            viewHeight / 2 + offsetY,
                            paint, angle + i * 90);
                    i++;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        resetState();
    }

    public void stop() {
        // The flag is cleared before cancelling: cancel runs each end listener at once, and with
        // the flag at 0 they neither chain a phase nor remove from the list being iterated.
        if (animationState == 1) {
            animationState = 0;
            for (Animator animator : animators) {
                animator.cancel();
            }
        }
        resetState();
        invalidate();
    }

    // 开始动画
    public void start() {
        // Ignored while running. The list holds the running phase; each phase leaves it when it
        // ends.
        if (animationState == 0) {
            // A stopped run leaves its cancelled animators in the list, since their end listeners
            // skip the remove; they are dropped here before the new chain begins.
            animators.clear();
            animationState = 1;
            startSpinAnimation();
        }
    }

    public void setDuration(float value) {
        // Maps 0 to 500 ms and 1 to 3000 ms, e.g. 0.5 gives 1750. Running animators keep the
        // duration they were built with, so stop() ends them; start() must be called again.
        duration = 500 + (int) (2500 * value);
        stop();
    }

    public void setLineLength(float value) {
        // Linear between the bounds: 0 gives minLineLength and 1 maxLineLength, so with 40 and 120
        // px, 0.5 gives 80. stop() reruns resetState, which recomputes dotRadius and stroke width.
        lineLength = minLineLength + (int) (value * (maxLineLength - minLineLength));
        stop();
    }
}

/*
 * Draws a loading footer of three balls in a row that pulse one after another while a refresh
 * runs. startAnimator sets the animating flag, the start time and the animating colour.
 * dispatchDraw then scales each ball from the elapsed time and keeps invalidating itself while the
 * flag holds. onFinish clears the flag and goes back to the normal colour. The colour setters and
 * setPrimaryColors share the paint and the two ...Set flags, so colours from XML or a setter win
 * over theme colours.
 */
package footer;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.graphics.ColorUtils;

import com.sr.raadan.shamel.R;

import app.refresh.RefreshFooter;
import app.refresh.RefreshLayout;

import app.options.OptionLevel;

import util.DensityUtil;

import internal.InternalAbstractFooter;

@SuppressWarnings({"UnusedReturnValue", "unused"})
public class BallPulseFooter extends InternalAbstractFooter implements RefreshFooter {

    // Reset to zero by onFinish; each ball's phase in dispatchDraw is measured from this time.
    protected long startTime = 0;
    protected Paint paint;
    protected float spacing;
    protected int normalColor = 0xFFEEEEEE;
    protected int animatingColor = 0xFFE75946;
    protected boolean animating = false;
    // True once a colour came from XML or a setter, and setPrimaryColors then leaves that colour
    // alone.
    protected boolean normalColorSet, animatingColorSet;
    protected TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setMinimumHeight(DensityUtil.dp2px(60));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BallPulseFooter);
        spinnerStyle = OptionLevel.DEFAULT;
        // The attribute holds an index into OptionLevel.VALUES, and it defaults to DEFAULT's own
        // code.
        spinnerStyle = OptionLevel.VALUES[ta.getInt(R.styleable.BallPulseFooter_srlClassicsSpinnerStyle, spinnerStyle.code)];
        paint = new Paint();
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        if (ta.hasValue(R.styleable.BallPulseFooter_srlNormalColor)) {
            setNormalColor(ta.getColor(R.styleable.BallPulseFooter_srlNormalColor, 0));
        }
        if (ta.hasValue(R.styleable.BallPulseFooter_srlAnimatingColor)) {
            setAnimatingColor(ta.getColor(R.styleable.BallPulseFooter_srlAnimatingColor, 0));
        }
        ta.recycle();
        
        spacing = DensityUtil.dp2px(4);
    }

    @Override
    public void startAnimator(RefreshLayout layout, int height, int extend) {
        // A repeated call during a run keeps the first start time, so the pulse does not restart.
        if (animating) return;
        invalidate();
        animating = true;
        startTime = System.currentTimeMillis();
        paint.setColor(animatingColor);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int min = Math.min(width, height);
        // Three diameters plus two gaps fill the shorter side, since 6r + 2 * spacing = min. For
        // example, a bar 60 px tall with 4 px spacing gives r = (60 - 8) / 6 ≈ 8.67.
        float radius = (min - spacing * 2) / 6f;
        float diameter = radius * 2;
        // This is the centre of the left ball, one diameter and one gap left of the middle, so
        // ball 1 lands at width / 2.
        float x = width / 2f - (spacing + diameter);
        float y = height / 2f;
        long currentTimeMillis = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            // Ball i starts 120 * (i + 1) ms after startTime and then repeats every 750 ms. Before
            // its delay, value stays 0 and the ball draws at full size.
            long time = currentTimeMillis - startTime - (120 * (i + 1));
            float value = 0;
            if (time > 0) {
                time %= 750;
                value = time / 750f;
            }
            float fraction = interpolator.getInterpolation(value);
            canvas.save();
            canvas.translate(x + (diameter * i) + (spacing * i), y);
            // The scale falls from 1 to 0.3 over the first half and climbs from 0.3 back to 1.0
            // over the second (0.5 * 2 * 0.7 - 0.4 = 0.3, 1 * 2 * 0.7 - 0.4 = 1.0), so the size
            // has no jump at the half.
            if (fraction < 0.5) {
                float amount = 1 - (fraction * 2 * 0.7f);
                canvas.scale( amount,  amount);
            } else {
                float amount = (fraction * 2 * 0.7f) - 0.4f;
                canvas.scale(amount, amount);
            }
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
        // Asking for a redraw from inside the draw keeps frames coming until onFinish clears the
        // flag.
        if (animating) {
            invalidate();
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        animating = false;
        startTime = 0;
        paint.setColor(normalColor);
        return 0;
    }

    public BallPulseFooter setAnimatingColor(int color) {
        animatingColor = color;
        animatingColorSet = true;
        if (animating) {
            paint.setColor(color);
        }

        return this;
    }

    public BallPulseFooter setNormalColor(int color) {
        normalColor = color;
        normalColorSet = true;
        if (!animating) {
            paint.setColor(color);
        }
        return this;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // Theme colours fill in only where no colour was set explicitly. The flag is reset to
        // false afterwards, so a later theme call can replace that colour again. The animating
        // colour needs at least two entries.
        if (!animatingColorSet && colors.length > 1) {
            setAnimatingColor(colors[0]);
            animatingColorSet = false;
        }
        if (!normalColorSet) {
            if (colors.length > 1) {
                setNormalColor(colors[1]);
            } else if (colors.length > 0) {
                // With a single colour, the normal colour is 0x99ffffff composited over that
                // colour.
                setNormalColor(ColorUtils.compositeColors(0x99ffffff, colors[0]));
            }
            normalColorSet = false;
        }
    }

}

/*
 * Radio button that can tint its button from theme colors. The constructor wraps the context in a
 * Material theme overlay, applies an explicit buttonTint from attributes and records the
 * useMaterialThemeColors flag. On attach, if the flag is set and no tint is present, it builds and
 * caches a four-state tint list from colorControlActivated, colorOnSurface and colorSurface.
 * setUseMaterialThemeColors(false) clears the tint entirely.
 */
package material.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class MaterialRadioButton extends AppCompatRadioButton {
    private static final int defaultStyleRes = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
    /**
     * State sets in the same order the color array is filled: enabled+checked, enabled+unchecked,
     * disabled+checked, disabled+unchecked. A negated attribute id means that state must be
     * absent.
     */
    private static final int[][] enabledStates = new int[][]{new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    /**
     * Built lazily on first use and then reused; it is not rebuilt if the theme changes later.
     */
    private ColorStateList themeTintList;
    private boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.radioButtonStyle);
    }

    public MaterialRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(MaterialThemeOverlay.wrap(context, attributeSet, defStyleAttr, defaultStyleRes), attributeSet, defStyleAttr);
        // getContext() returns the overlay-wrapped context passed to super, so attributes resolve
        // against the overlay theme.
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialRadioButton, defStyleAttr, defaultStyleRes);
        int buttonTintIndex = R.styleable.MaterialRadioButton_buttonTint;
        // Only an explicit buttonTint is applied here; without one, the tint is left for
        // onAttachedToWindow to decide.
        if (attributes.hasValue(buttonTintIndex)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, attributes, buttonTintIndex));
        }
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.themeTintList == null) {
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            int[][] states = enabledStates;
            int[] colors = new int[states.length];
            // Each color is the second color layered over colorSurface at the given alpha. For
            // example, enabled+unchecked shows colorOnSurface at 54%, and both disabled states
            // show it at 38%.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            this.themeTintList = new ColorStateList(states, colors);
        }
        return this.themeTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors are applied only when no tint is set, so an explicit buttonTint from XML or
        // code takes precedence.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean enabled) {
        ColorStateList colorStateList;
        this.useMaterialThemeColors = enabled;
        if (enabled) {
            colorStateList = getMaterialThemeColorsTintList();
        } else {
            // Disabling sets the tint list to null, which removes any tint, including one applied
            // earlier from attributes.
            colorStateList = null;
        }
        CompoundButtonCompat.setButtonTintList(this, colorStateList);
    }
}

/*
 * Tints a color toward an overlay color by an amount that grows with elevation, for themes that
 * switch the overlay on. The Context constructor reads the switch, three colors and the screen
 * density from the theme. calculateOverlayAlpha turns an elevation into a blend fraction and
 * compositeOverlay applies it. The IfNeeded variants apply it only to the theme's surface color.
 * The ForView variants first add the summed elevation of the view's ancestors, so a nested view is
 * tinted by its total height.
 */
package app.color.contrast;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ViewUtils;

import annotation.ColorInt;
import annotation.NonNull;
import app.resources.ResourceIds;

public class ElevationOverlay {
    private static final float BASE_OVERLAY_ALPHA = 2.0f;
    private static final float ELEVATION_SCALE = 4.5f;
    /**
     * Math.round(5.1...) gives 5, the alpha out of 255 used for the second, accent layer in
     * compositeOverlay.
     */
    private static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005);
    private final boolean enabled;
    private final float density;
    private final int primaryOverlayColor;
    private final int overlayColor;
    private final int surfaceColor;

    public ElevationOverlay(@NonNull Context context) {
        // Missing theme attributes fall back to false and to color 0; an accent color of 0 later
        // makes compositeOverlay skip its second layer.
        this(com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, ResourceIds.AttrIds2.overlayEnabledAttr, false), MaterialColors.getColor(context, ResourceIds.AttrIds2.overlayColorAttr, 0), MaterialColors.getColor(context, ResourceIds.AttrIds2.overlayAccentColorAttr, 0), MaterialColors.getColor(context, ResourceIds.AttrIds2.surfaceColorAttr, 0), context.getResources().getDisplayMetrics().density);
    }

    public ElevationOverlay(boolean enabled, @ColorInt int i, @ColorInt int i2, @ColorInt int i3, float f) {
        this.enabled = enabled;
        this.primaryOverlayColor = i;
        this.overlayColor = i2;
        this.surfaceColor = i3;
        this.density = f;
    }

    private boolean isSurfaceColor(@ColorInt int i) {
        // The candidate is forced opaque before the comparison, so a translucent copy of the
        // surface color still matches; a stored surface color that is not itself opaque can never
        // match.
        return ColorUtils.setAlphaComponent(i, 255) == this.surfaceColor;
    }

    public int overlayAlpha(float f) {
        // Example: with density 2 and elevation 2, log1p(1) is about 0.693, so (4.5×0.693+2)/100
        // is about 0.0512, and round(0.0512×255) gives 13.
        return Math.round(calculateOverlayAlpha(f) * 255.0f);
    }

    // Alpha grows logarithmically with the elevation in dp and is capped at 1.
    public float calculateOverlayAlpha(float f) {
        // A zero or negative elevation, or a non-positive density, means no tint at all.
        if (this.density <= 0.0f || f <= 0.0f) {
            return 0.0f;
        }
        // Dividing by density turns the elevation into dp. The 1.0 cap is reached only once
        // 4.5·ln(1+dp)+2 reaches 100, which takes a very large elevation.
        return Math.min(((ELEVATION_SCALE * ((float) Math.log1p(f / this.density))) + BASE_OVERLAY_ALPHA) / 100.0f, 1.0f);
    }

    @ColorInt
    public int compositeOverlay(@ColorInt int i, float f) {
        // The blend runs on an opaque copy of the color and the original alpha is put back at the
        // end, so the input's translucency does not weaken the tint.
        float calculateOverlayAlpha = calculateOverlayAlpha(f);
        int alpha = Color.alpha(i);
        int m = MaterialColors.layer(ColorUtils.setAlphaComponent(i, 255), this.primaryOverlayColor, calculateOverlayAlpha);
        // The accent layer is added only when some tint was applied and an accent color is set.
        if (calculateOverlayAlpha > 0.0f && this.overlayColor != 0) {
            m = MaterialColors.layer(m, ColorUtils.setAlphaComponent(this.overlayColor, ACCENT_ALPHA));
        }
        return ColorUtils.setAlphaComponent(m, alpha);
    }

    @ColorInt
    public int compositeOverlayForView(@ColorInt int i, float f, @NonNull View view) {
        return compositeOverlay(i, f + getParentElevation(view));
    }

    @ColorInt
    public int compositeOverlayIfNeeded(@ColorInt int i, float f) {
        // A color other than the surface color, or any color while the switch is off, is returned
        // unchanged.
        return (!this.enabled || !isSurfaceColor(i)) ? i : compositeOverlay(i, f);
    }

    @ColorInt
    public int compositeOverlayIfNeededForView(@ColorInt int i, float f, @NonNull View view) {
        return compositeOverlayIfNeeded(i, f + getParentElevation(view));
    }

    @ColorInt
    public int surfaceColorWithElevation(float f) {
        return compositeOverlayIfNeeded(this.surfaceColor, f);
    }

    @ColorInt
    public int surfaceColorWithElevationForView(float f, @NonNull View view) {
        return surfaceColorWithElevation(f + getParentElevation(view));
    }

    public float getParentElevation(@NonNull View view) {
        return ViewUtils.getParentAbsoluteElevation(view);
    }

    @ColorInt
    public int getPrimaryOverlayColor() {
        return this.primaryOverlayColor;
    }

    @ColorInt
    public int getSurfaceColor() {
        return this.surfaceColor;
    }

    public boolean isThemeEnabled() {
        return this.enabled;
    }
}

/*
 * Static helpers that look up a color state list or a drawable by resource id through AndroidX.
 */
package app.drawable.tint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The suppression covers the use of AppCompat's restricted ResourceManagerInternal.
 */
@SuppressLint({"RestrictedAPI"})
public final class ResourceTints {
    private ResourceTints() {
    }

    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int i) {
        return ContextCompat.getColorStateList(context, i);
    }

    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int i) {
        // The lookup goes through AppCompat's shared manager instead of the Context directly, and
        // the result may be null.
        return ResourceManagerInternal.get().getDrawable(context, i);
    }
}

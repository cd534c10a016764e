/*
 * Wraps the item_store_homepage_empty layout, whose root LinearLayout has no children that are
 * bound, so only the root itself is kept. bind checks only that the root is non-null and of the
 * expected type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbenex.R;

import java.util.Objects;

public final class StoreHomepageEmptyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private StoreHomepageEmptyItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static StoreHomepageEmptyItemBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new StoreHomepageEmptyItemBinding((LinearLayout) rootView);
    }

    @NonNull
    public static StoreHomepageEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static StoreHomepageEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean toParent) {
        // Inflated with attachToRoot false; a non-null parent only provides layout params, and a
        // true toParent with a null parent fails at addView.
        View rootView = inflater.inflate(R.layout.item_store_homepage_empty, parent, false);
        if (toParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

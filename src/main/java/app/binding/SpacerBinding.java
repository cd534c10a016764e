/*
 * Wraps a layout that consists of a single Space view with no children to look up. The inflate
 * overloads inflate R.layout.spacer and pass the root to bind, which only checks for null and
 * casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbenex.R;

public final class SpacerBinding implements ViewBinding {
    @NonNull
    private final Space root;


    private SpacerBinding(@NonNull final Space rootView) {
        this.root = rootView;
    }

    @NonNull
    public static SpacerBinding bind(@NonNull final View rootView) {
        // The parameter is annotated @NonNull, but the annotation does not stop Java callers from
        // passing null; this check turns that case into a NullPointerException carrying the
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a Space throws ClassCastException here.
        return new SpacerBinding((Space) rootView);
    }

    @NonNull
    public static SpacerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpacerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.spacer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public Space getRoot() {
        return root;
    }
}

/*
 * Binds a one-view layout whose root is a Chip; bind only casts the given view, so root and chip
 * are the same object and nothing is looked up by id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbenex.R;
import com.google.android.material.chip.Chip;

public final class WhenArriveOptionsBinding implements ViewBinding {
    @NonNull
    private final Chip root;

    @NonNull
    public final Chip chip;

    private WhenArriveOptionsBinding(@NonNull Chip root, @NonNull Chip chip) {
        this.root = root;
        this.chip = chip;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return root;
    }

    @NonNull
    public static WhenArriveOptionsBinding bind(@NonNull View rootView) {
        // A null argument throws NullPointerException with the message rootView before the cast is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A view that is not a Chip throws ClassCastException here.
        Chip chip = (Chip) rootView;

        return new WhenArriveOptionsBinding((Chip) rootView, chip);
    }

    @NonNull
    public static WhenArriveOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhenArriveOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_when_arrive_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Wraps the item_branch layout, whose root view is itself the card, so no child lookups are made;
 * inflate creates the layout and passes its root to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinia.ui.widgets.CofeCardView;
import com.solbenex.R;

public final class BranchItemBinding implements ViewBinding {
    @NonNull
    private final CofeCardView rootView;

    /**
     * Same object as rootView, exposed under its own name.
     */
    @NonNull
    public final CofeCardView card;

    private BranchItemBinding(@NonNull CofeCardView rootView, @NonNull CofeCardView card) {
        this.rootView = rootView;
        this.card = card;
    }

    @Override
    @NonNull
    public CofeCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BranchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BranchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_branch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BranchItemBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at run time, so a null is rejected here with an
        // explicit message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a CofeCardView throws ClassCastException here, and the same cast
        // result fills both fields.
        CofeCardView card = (CofeCardView) rootView;

        return new BranchItemBinding((CofeCardView) rootView, card);
    }
}

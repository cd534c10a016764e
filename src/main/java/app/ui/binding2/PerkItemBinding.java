/*
 * Holds the three required child views of the item_perk layout, two texts and an image, under its
 * ConstraintLayout root. Callers create it through inflate, which passes the new root to bind, or
 * call bind on a view they already have. bind finds each child by ID and either returns the holder
 * or throws naming the first ID not found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class PerkItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView perkDescription;

    @NonNull
    public final TextView perkDiscount;

    @NonNull
    public final ImageView perkImage;

    private PerkItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView perkDescription, @NonNull TextView perkDiscount,
            @NonNull ImageView perkImage) {
        this.rootView = rootView;
        this.perkDescription = perkDescription;
        this.perkDiscount = perkDiscount;
        this.perkImage = perkImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PerkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it;
     * passing it to the inflater only supplies layout params.
     */
    @NonNull
    public static PerkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_perk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PerkItemBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so after a break the message names that view; with
        // perkDiscount missing, the checks stop there and perkImage is never looked up.
        int id;
        missingId: {
            id = R.id.perkDescription;
            TextView perkDescription = ViewBindings.findChildViewById(rootView, id);
            if (perkDescription == null) {
                break missingId;
            }
            id = R.id.perkDiscount;
            TextView perkDiscount = ViewBindings.findChildViewById(rootView, id);
            if (perkDiscount == null) {
                break missingId;
            }
            id = R.id.perkImage;
            ImageView perkImage = ViewBindings.findChildViewById(rootView, id);
            if (perkImage == null) {
                break missingId;
            }
            // The ConstraintLayout cast runs only once all three views are found.
            return new PerkItemBinding((ConstraintLayout) rootView, perkDescription, perkDiscount,
                perkImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

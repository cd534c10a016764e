/*
 * Holds direct references to the views of the item_address layout so callers reach the root, two
 * text labels and the radio image without repeated ID lookups. Both inflate methods build the view
 * tree and pass its root to bind. bind finds each child by ID in a fixed order and calls the
 * private constructor only after every lookup succeeds, so an instance never holds a null view.
 * The container and root fields point to the same ConstraintLayout.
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

/**
 * {@link ViewBinding} implementation for `item_address.xml`.
 */
public final class ItemAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView locationTextView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final ImageView customerAddressRadioImageView;

    private ItemAddressBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout container,
                               @NonNull TextView locationTextView,
                               @NonNull TextView nameTextView,
        @NonNull ImageView customerAddressRadioImageView) {
        this.rootView = rootView;
        this.container = container;
        this.locationTextView = locationTextView;
        this.nameTextView = nameTextView;
        this.customerAddressRadioImageView = customerAddressRadioImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemAddressBinding.inflateWithParent(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, so it returns the layout's own root rather than
     * the parent, and bind needs that root; parent only supplies layout params. When
     * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static ItemAddressBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return ItemAddressBinding.bind(rootView);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break out of this labeled block
        // leaves id naming the first view not found. For example, if addressName and
        // customerAddressRadioImageView are both absent, only addressName is reported.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException instead of the missing-view message.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.addressLocation;
            TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
            if (locationTextView == null) {
                break missingId;
            }

            id = R.id.addressName;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.customerAddressRadioImageView;
            ImageView customerAddressRadioImageView = ViewBindings.findChildViewById(rootView, id);
            if (customerAddressRadioImageView == null) {
              break missingId;
            }

            return new ItemAddressBinding((ConstraintLayout) rootView, container, locationTextView,
                    nameTextView, customerAddressRadioImageView);
        }
        // Reached only through a break; turns the saved ID into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

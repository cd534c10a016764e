/*
 * Gives typed access to the sixteen required child views of the item_cofe_map_branch layout, whose
 * root is a ConstraintLayout. The inflate overloads create the layout and pass its root to bind.
 * bind looks each child up by ID in a fixed order, leaves the labelled block at the first miss and
 * throws with that ID's resource name; otherwise it builds the holder. Callers then set text,
 * images and visibility through the public final fields, which are never reassigned after
 * construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public final class CofeMapBranchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView branchLocationImageView;

    @NonNull
    public final TextView branchNameTextView;

    @NonNull
    public final ImageView brandLogoImageView;

    @NonNull
    public final TextView brandNameTextView;

    @NonNull
    public final MaterialButton closeButton;

    /**
     * A ConstraintLayout Group, so changing its visibility changes that of every view it
     * references in one call.
     */
    @NonNull
    public final Group deliveryGroup;

    @NonNull
    public final TextView deliveryMovTextView;

    @NonNull
    public final TextView deliveryPriceTextView;

    @NonNull
    public final Chip discoveryCreditChip;

    @NonNull
    public final TextView distanceTextView;

    @NonNull
    public final TextView expressDeliveryPriceTextView;

    /**
     * Also a Group, so setting its visibility applies to each view it references.
     */
    @NonNull
    public final Group expressGroup;

    @NonNull
    public final TextView expressMovTextView;

    @NonNull
    public final TextView fulfillmentsTextView;

    /**
     * Guidelines only position other views and draw nothing, yet bind still requires both, so
     * removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; the parameters
     * follow the same order as the call in bind.
     */
    private CofeMapBranchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView branchLocationImageView, @NonNull TextView branchNameTextView,
            @NonNull ImageView brandLogoImageView, @NonNull TextView brandNameTextView,
            @NonNull MaterialButton closeButton, @NonNull Group deliveryGroup,
            @NonNull TextView deliveryMovTextView, @NonNull TextView deliveryPriceTextView,
            @NonNull Chip discoveryCreditChip, @NonNull TextView distanceTextView,
            @NonNull TextView expressDeliveryPriceTextView, @NonNull Group expressGroup,
            @NonNull TextView expressMovTextView, @NonNull TextView fulfillmentsTextView,
            @NonNull Guideline guideline2, @NonNull Guideline guideline3) {
        this.rootView = rootView;
        this.branchLocationImageView = branchLocationImageView;
        this.branchNameTextView = branchNameTextView;
        this.brandLogoImageView = brandLogoImageView;
        this.brandNameTextView = brandNameTextView;
        this.closeButton = closeButton;
        this.deliveryGroup = deliveryGroup;
        this.deliveryMovTextView = deliveryMovTextView;
        this.deliveryPriceTextView = deliveryPriceTextView;
        this.discoveryCreditChip = discoveryCreditChip;
        this.distanceTextView = distanceTextView;
        this.expressDeliveryPriceTextView = expressDeliveryPriceTextView;
        this.expressGroup = expressGroup;
        this.expressMovTextView = expressMovTextView;
        this.fulfillmentsTextView = fulfillmentsTextView;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CofeMapBranchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it. Inflation
     * itself never attaches; passing parent only supplies layout params, and the view is added
     * afterwards, before bind runs.
     */
    @NonNull
    public static CofeMapBranchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cofe_map_branch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CofeMapBranchBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the block is left it still holds the ID that
        // failed. With closeButton and deliveryGroup both absent, the checks stop at closeButton,
        // the fifth lookup, and the message names only that one.
        int id;
        missingId: {
            id = R.id.branchLocationImageView;
            // The return type of findChildViewById is inferred from the variable, so a view with
            // this ID but of another class throws ClassCastException on assignment instead of
            // giving null.
            ImageView branchLocationImageView = ViewBindings.findChildViewById(rootView, id);
            if (branchLocationImageView == null) {
                break missingId;
            }
            id = R.id.branchNameTextView;
            TextView branchNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (branchNameTextView == null) {
                break missingId;
            }
            id = R.id.brandLogoImageView;
            ImageView brandLogoImageView = ViewBindings.findChildViewById(rootView, id);
            if (brandLogoImageView == null) {
                break missingId;
            }
            id = R.id.brandNameTextView;
            TextView brandNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (brandNameTextView == null) {
                break missingId;
            }
            id = R.id.closeButton;
            MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.deliveryGroup;
            Group deliveryGroup = ViewBindings.findChildViewById(rootView, id);
            if (deliveryGroup == null) {
                break missingId;
            }
            id = R.id.deliveryMovTextView;
            TextView deliveryMovTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMovTextView == null) {
                break missingId;
            }
            id = R.id.deliveryPriceTextView;
            TextView deliveryPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryPriceTextView == null) {
                break missingId;
            }
            id = R.id.discoveryCreditChip;
            Chip discoveryCreditChip = ViewBindings.findChildViewById(rootView, id);
            if (discoveryCreditChip == null) {
                break missingId;
            }
            id = R.id.distanceTextView;
            TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (distanceTextView == null) {
                break missingId;
            }
            id = R.id.expressDeliveryPriceTextView;
            TextView expressDeliveryPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (expressDeliveryPriceTextView == null) {
                break missingId;
            }
            id = R.id.expressGroup;
            Group expressGroup = ViewBindings.findChildViewById(rootView, id);
            if (expressGroup == null) {
                break missingId;
            }
            id = R.id.expressMovTextView;
            TextView expressMovTextView = ViewBindings.findChildViewById(rootView, id);
            if (expressMovTextView == null) {
                break missingId;
            }
            id = R.id.fulfillmentsTextView;
            TextView fulfillmentsTextView = ViewBindings.findChildViewById(rootView, id);
            if (fulfillmentsTextView == null) {
                break missingId;
            }
            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }
            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }
            // The root is cast only after all sixteen lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new CofeMapBranchBinding((ConstraintLayout) rootView, branchLocationImageView,
                branchNameTextView, brandLogoImageView, brandNameTextView, closeButton, deliveryGroup,
                deliveryMovTextView, deliveryPriceTextView, discoveryCreditChip, distanceTextView,
                expressDeliveryPriceTextView, expressGroup, expressMovTextView, fulfillmentsTextView,
                guideline2, guideline3);
        }
        // Reached only by a break; getResourceName turns the numeric ID into its readable resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

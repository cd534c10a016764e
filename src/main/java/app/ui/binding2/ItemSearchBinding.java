/*
 * Holds direct references to the views of the item_search layout, which shows a brand and branch
 * with name, logo, distance and status, delivery and express price details, a credit chip and a
 * view-all button. Both inflate methods create the tree and delegate to bind. bind resolves each
 * of the seventeen child IDs in turn and constructs the binding only when every one is found. Two
 * ConstraintLayout Group helpers and two Guidelines are bound alongside the visible views, so
 * their IDs must exist in the layout too. The root is kept only as rootView, with no separate
 * container field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.google.android.material.chip.Chip;

/**
 * {@link ViewBinding} implementation for `item_search.xml`.
 */
public final class ItemSearchBinding implements ViewBinding {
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

    /**
     * A ConstraintLayout Group: changing its visibility applies to the views it references, which
     * lets delivery details be shown or hidden together. expressGroup works the same way for the
     * express views.
     */
    @NonNull
    public final Group deliveryGroup;

    @NonNull
    public final TextView deliveryMovTextView;

    @NonNull
    public final TextView deliveryPriceTextView;

    /**
     * Material Chip, cast on assignment. A different view type under discoveryCreditChip throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final Chip discoveryCreditChip;

    @NonNull
    public final TextView distanceTextView;

    @NonNull
    public final TextView expressDeliveryPriceTextView;

    @NonNull
    public final Group expressGroup;

    @NonNull
    public final TextView expressMovTextView;

    @NonNull
    public final TextView fulfillmentsTextView;

    /**
     * Guidelines are layout helpers used for constraints and draw nothing. They are still
     * required: removing guideline2 or guideline3 from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final Button viewAllButton;

    private ItemSearchBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ImageView branchLocationImageView,
                              @NonNull TextView branchNameTextView,
                              @NonNull ImageView brandLogoImageView,
                              @NonNull TextView brandNameTextView,
                              @NonNull Group deliveryGroup,
                              @NonNull TextView deliveryMovTextView,
                              @NonNull TextView deliveryPriceTextView,
                              @NonNull Chip discoveryCreditChip,
                              @NonNull TextView distanceTextView,
                              @NonNull TextView expressDeliveryPriceTextView,
                              @NonNull Group expressGroup,
                              @NonNull TextView expressMovTextView,
                              @NonNull TextView fulfillmentsTextView,
                              @NonNull Guideline guideline2, @NonNull Guideline guideline3,
                              @NonNull TextView statusTextView, @NonNull Button viewAllButton) {
        this.rootView = rootView;
        this.branchLocationImageView = branchLocationImageView;
        this.branchNameTextView = branchNameTextView;
        this.brandLogoImageView = brandLogoImageView;
        this.brandNameTextView = brandNameTextView;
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
        this.statusTextView = statusTextView;
        this.viewAllButton = viewAllButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemSearchBinding.inflateWithParent(inflater, null, false);
    }

    /**
     * attachToRoot stays false so the inflater returns the layout root, which bind needs.
     * Attaching, when requested, is done by addView and needs a non-null parent.
     */
    @NonNull
    public static ItemSearchBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_search, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return ItemSearchBinding.bind(rootView);
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the first view not found.
        // For instance, if deliveryGroup and viewAllButton are both missing, only deliveryGroup is
        // named and the later lookups never run.
        missingId: {
            id = R.id.branchLocationImageView;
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

            id = R.id.deliveryGroup;
            // The lookup's generic result is cast on assignment, so a view at deliveryGroup must
            // really be a Group.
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
            // Looked up by ID like any other child. A missing guideline aborts binding just as a
            // missing text view would.
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.viewAllButton;
            // Button is the last lookup, so its absence is reported only when every earlier ID was
            // found.
            Button viewAllButton = ViewBindings.findChildViewById(rootView, id);
            if (viewAllButton == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all lookups pass. A wrongly
            // typed root with a missing child therefore reports the missing ID first.
            return new ItemSearchBinding((ConstraintLayout) rootView, branchLocationImageView,
                    branchNameTextView, brandLogoImageView, brandNameTextView, deliveryGroup,
                    deliveryMovTextView, deliveryPriceTextView, discoveryCreditChip,
                    distanceTextView, expressDeliveryPriceTextView, expressGroup, expressMovTextView,
                    fulfillmentsTextView, guideline2, guideline3, statusTextView, viewAllButton);
        }
        // Reached only by a break; getResourceName turns the saved numeric ID into the name shown
        // in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

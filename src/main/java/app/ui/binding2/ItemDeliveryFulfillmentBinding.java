/*
 * Holds direct references to the views of the item_delivery_fulfillment layout: the selector radio
 * button, icon and arrow images, the title, subtitle, status, cost and description labels, two
 * generic text views, an inner text container and a different-address label. Both inflate methods
 * create the tree and pass its root to bind. bind checks each of the twelve IDs in turn and
 * constructs the binding only when all are present. Unlike some sibling bindings, it keeps no
 * separate container field for the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

/**
 * {@link ViewBinding} implementation for `item_delivery_fulfillment.xml`.
 */
public final class ItemDeliveryFulfillmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A TextView despite its button-like name; bind casts whatever is under btnDifferentAddress to
     * TextView.
     */
    @NonNull
    public final TextView btnDifferentAddress;

    @NonNull
    public final TextView costTextView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final ImageView rightArrowImageView;

    @NonNull
    public final RadioButton selectorRadioButton;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final TextView subtitleTextView;

    /**
     * Bound to the text1 ID, not to an ID matching the field name; secondaryTextView is bound to
     * text2 in the same way.
     */
    @NonNull
    public final TextView primaryTextView;

    @NonNull
    public final TextView secondaryTextView;

    /**
     * A nested ConstraintLayout found by ID under the root, so it is a different object from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout textContainer;

    @NonNull
    public final TextView titleTextView;

    private ItemDeliveryFulfillmentBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView btnDifferentAddress,
                                           @NonNull TextView costTextView,
                                           @NonNull TextView descriptionTextView,
                                           @NonNull ImageView iconImageView,
                                           @NonNull ImageView rightArrowImageView,
                                           @NonNull RadioButton selectorRadioButton,
                                           @NonNull TextView statusTextView,
                                           @NonNull TextView subtitleTextView,
                                           @NonNull TextView primaryTextView,
                                           @NonNull TextView secondaryTextView,
                                           @NonNull ConstraintLayout textContainer,
                                           @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.btnDifferentAddress = btnDifferentAddress;
        this.costTextView = costTextView;
        this.descriptionTextView = descriptionTextView;
        this.iconImageView = iconImageView;
        this.rightArrowImageView = rightArrowImageView;
        this.selectorRadioButton = selectorRadioButton;
        this.statusTextView = statusTextView;
        this.subtitleTextView = subtitleTextView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.textContainer = textContainer;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeliveryFulfillmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemDeliveryFulfillmentBinding.inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root bind needs. addView
     * is used only on request, and parent must then be non-null.
     */
    @NonNull
    public static ItemDeliveryFulfillmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_delivery_fulfillment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return ItemDeliveryFulfillmentBinding.bind(rootView);
    }

    @NonNull
    public static ItemDeliveryFulfillmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order written, and each one sets id first. A break leaves id on the
        // first absent view; e.g. if text1 and titleTextView are both missing, the message names
        // text1 and titleTextView is never searched.
        missingId: {
            id = R.id.btnDifferentAddress;
            TextView btnDifferentAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnDifferentAddress == null) {
                break missingId;
            }

            id = R.id.costTextView;
            TextView costTextView = ViewBindings.findChildViewById(rootView, id);
            if (costTextView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.rightArrowImageView;
            ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (rightArrowImageView == null) {
                break missingId;
            }

            id = R.id.selectorRadioButton;
            // The lookup result is cast to RadioButton on assignment. A view of another type at
            // this ID throws ClassCastException, not the missing-view exception.
            RadioButton selectorRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (selectorRadioButton == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (primaryTextView == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryTextView == null) {
                break missingId;
            }

            id = R.id.textContainer;
            ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all lookups succeed, so a
            // wrongly typed root with a missing child reports the missing ID rather than a
            // ClassCastException.
            return new ItemDeliveryFulfillmentBinding((ConstraintLayout) rootView, btnDifferentAddress,
                    costTextView, descriptionTextView, iconImageView, rightArrowImageView,
                    selectorRadioButton, statusTextView, subtitleTextView, primaryTextView,
                    secondaryTextView, textContainer, titleTextView);
        }
        // Reached only by a break; the resource name of the saved ID makes up the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

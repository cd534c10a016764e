/*
 * Holds direct references to the views of the item_subscription_history layout: a logo, title and
 * description, active and expiry dates, redeemed and remaining-cups labels, a total-saving card
 * with its text, and a bottom divider. Both inflate methods build the tree and pass its root to
 * bind. bind resolves each child ID in turn and builds the binding only when all are found. The
 * root is stored twice, as rootView and as container, and both fields point to the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * {@link ViewBinding} implementation for `item_subscription_history.xml`.
 */
public final class ItemSubscriptionHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView activeDateTextView;

    /**
     * Typed as plain View, so any kind of view under bottomDivider is accepted; only its absence
     * aborts binding.
     */
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView expiredDateTextView;

    /**
     * Not a looked-up child: bind assigns the root view itself, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * ShapeableImageView from Material components. The lookup is cast on assignment, so a plain
     * ImageView at logoImageView throws ClassCastException.
     */
    @NonNull
    public final ShapeableImageView logoImageView;

    @NonNull
    public final TextView redeemedTextView;

    @NonNull
    public final TextView remainingCupsTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final CardView totalSavingCardView;

    @NonNull
    public final TextView totalSavingTextView;

    private ItemSubscriptionHistoryBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView activeDateTextView,
                                           @NonNull View bottomDivider,
                                           @NonNull TextView descriptionTextView,
                                           @NonNull TextView expiredDateTextView,
                                           @NonNull ConstraintLayout container,
                                           @NonNull ShapeableImageView logoImageView,
                                           @NonNull TextView redeemedTextView,
                                           @NonNull TextView remainingCupsTextView,
                                           @NonNull TextView titleTextView,
                                           @NonNull CardView totalSavingCardView,
                                           @NonNull TextView totalSavingTextView) {
        this.rootView = rootView;
        this.activeDateTextView = activeDateTextView;
        this.bottomDivider = bottomDivider;
        this.descriptionTextView = descriptionTextView;
        this.expiredDateTextView = expiredDateTextView;
        this.container = container;
        this.logoImageView = logoImageView;
        this.redeemedTextView = redeemedTextView;
        this.remainingCupsTextView = remainingCupsTextView;
        this.titleTextView = titleTextView;
        this.totalSavingCardView = totalSavingCardView;
        this.totalSavingTextView = totalSavingTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemSubscriptionHistoryBinding.inflateWithParent(inflater, null, false);
    }

    /**
     * attachToRoot is false so the inflater returns the layout root rather than the parent, which
     * bind needs. When attachToParent is true, parent must be non-null for addView.
     */
    @NonNull
    public static ItemSubscriptionHistoryBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_subscription_history, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return ItemSubscriptionHistoryBinding.bind(rootView);
    }

    @NonNull
    public static ItemSubscriptionHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break carries the first absent ID out of this block.
        // If expiredDateTextView is missing, that ID is reported and the root cast and later
        // lookups never run.
        missingId: {
            id = R.id.activeDateTextView;
            TextView activeDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (activeDateTextView == null) {
                break missingId;
            }

            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.expiredDateTextView;
            TextView expiredDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (expiredDateTextView == null) {
                break missingId;
            }

            // This cast sits between the fourth and fifth lookups. A root that is not a
            // ConstraintLayout is reported as a missing ID if one of the first four views is
            // absent, and otherwise fails here with ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.logoImageView;
            ShapeableImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.redeemedTextView;
            TextView redeemedTextView = ViewBindings.findChildViewById(rootView, id);
            if (redeemedTextView == null) {
                break missingId;
            }

            id = R.id.remainingCupsTextView;
            TextView remainingCupsTextView = ViewBindings.findChildViewById(rootView, id);
            if (remainingCupsTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.totalSavingCardView;
            // CardView wrapping the saving text. It is checked before totalSavingTextView, so the
            // card's absence is reported first when both are gone.
            CardView totalSavingCardView = ViewBindings.findChildViewById(rootView, id);
            if (totalSavingCardView == null) {
                break missingId;
            }

            id = R.id.totalSavingTextView;
            TextView totalSavingTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalSavingTextView == null) {
                break missingId;
            }

            // Casts the same root again; rootView and container end up as one instance.
            return new ItemSubscriptionHistoryBinding((ConstraintLayout) rootView, activeDateTextView,
                    bottomDivider, descriptionTextView, expiredDateTextView, container, logoImageView,
                    redeemedTextView, remainingCupsTextView, titleTextView, totalSavingCardView,
                    totalSavingTextView);
        }
        // Only reached via a break; the saved ID's resource name becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the nearby shop item layout, whose root is a MaterialCardView holding a logo, title,
 * subtitle, description text and a subscription container. bind casts the root first, then
 * resolves five children by ID. It returns a binding only when all five are found. The inflate
 * methods inflate the layout and delegate to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * ViewBinding for R.layout.item_cofe_shops_nearby.
 */
public final class ShopNearbyBinding implements ViewBinding {
    /**
     * Holds the root card; cardView holds the same instance.
     */
    @NonNull private final MaterialCardView rootCard;
    @NonNull public final MaterialCardView cardView;
    @NonNull public final TextView descriptionTextView;
    @NonNull public final ShapeableImageView logoImageView;
    @NonNull public final ConstraintLayout subscriptionContainer;
    @NonNull public final TextView subtitleTextView;
    @NonNull public final TextView titleTextView;

    private ShopNearbyBinding(@NonNull MaterialCardView rootCard, @NonNull MaterialCardView cardView,
            @NonNull TextView descriptionTextView, @NonNull ShapeableImageView logoImageView,
            @NonNull ConstraintLayout subscriptionContainer, @NonNull TextView subtitleTextView,
            @NonNull TextView titleTextView) {
        this.rootCard = rootCard;
        this.cardView = cardView;
        this.descriptionTextView = descriptionTextView;
        this.logoImageView = logoImageView;
        this.subscriptionContainer = subscriptionContainer;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ShopNearbyBinding bind(@NonNull View view) {
        // The cast runs before any lookup and outside the labeled block. A root of another type
        // fails with ClassCastException before id is assigned, so the missing-view path never sees
        // it.
        MaterialCardView cardView = (MaterialCardView) view;
        int id;
        // A break from any check below skips the return and lands on the throw, with id holding
        // the lookup that failed. For example, if the description is present but the logo is
        // absent, the message names R.id.logoImageView.
        missing: {
        id = R.id.descriptionTextView;
        TextView descriptionTextView = ViewBindings.findChildViewById(view, id);
        if (descriptionTextView == null) break missing;

        id = R.id.logoImageView;
        ShapeableImageView logoImageView = ViewBindings.findChildViewById(view, id);
        if (logoImageView == null) break missing;

        id = R.id.subscriptionContainer;
        // The subscription area is bound as one ConstraintLayout. Its own children are not exposed
        // as fields by this binding.
        ConstraintLayout subscriptionContainer = ViewBindings.findChildViewById(view, id);
        if (subscriptionContainer == null) break missing;

        id = R.id.subtitleTextView;
        TextView subtitleTextView = ViewBindings.findChildViewById(view, id);
        if (subtitleTextView == null) break missing;

        id = R.id.titleTextView;
        TextView titleTextView = ViewBindings.findChildViewById(view, id);
        if (titleTextView == null) break missing;

        return new ShopNearbyBinding(cardView, cardView, descriptionTextView, logoImageView,
                subscriptionContainer, subtitleTextView, titleTextView);
        }
        // The resource name turns the failed integer ID into a readable package:type/entry string.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ShopNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ShopNearbyBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. The separate addView
        // does the attaching when requested.
        View view = inflater.inflate(R.layout.item_cofe_shops_nearby, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootCard;
    }
}

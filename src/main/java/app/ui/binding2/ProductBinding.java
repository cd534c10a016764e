/*
 * Binds the product item layout: a card holding the product image, name, price, a sold-out overlay
 * and label, a redeem label and a subscription badge. Both inflate methods end in bind. bind looks
 * up a nested container card and seven other children by ID under the root card. It uses the root
 * itself for both rootCard and innerProductCard. A missing child stops the lookups and raises a
 * NullPointerException that names its ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

/**
 * ViewBinding for R.layout.item_product.
 */
public final class ProductBinding implements ViewBinding {
    /**
     * Holds the same object as innerProductCard, because bind passes the root for both.
     */
    @NonNull private final CardView rootCard;
    /**
     * A child card found by ID, separate from the root card.
     */
    @NonNull public final CardView cardViewInnerProductContainer;
    @NonNull public final CardView innerProductCard;
    @NonNull public final ImageView productImageView;
    @NonNull public final TextView itemNameTextView;
    @NonNull public final TextView itemPriceTextView;
    @NonNull public final ImageView overlaySoldOutImageView;
    @NonNull public final TextView redeemTextView;
    @NonNull public final TextView soldOutTextView;
    @NonNull public final ImageView subscriptionBadgeImageView;

    private ProductBinding(@NonNull CardView rootCard, @NonNull CardView cardViewInnerProductContainer,
            @NonNull CardView innerProductCard, @NonNull ImageView productImageView,
            @NonNull TextView itemNameTextView, @NonNull TextView itemPriceTextView,
            @NonNull ImageView overlaySoldOutImageView, @NonNull TextView redeemTextView,
            @NonNull TextView soldOutTextView, @NonNull ImageView subscriptionBadgeImageView) {
        this.rootCard = rootCard;
        this.cardViewInnerProductContainer = cardViewInnerProductContainer;
        this.innerProductCard = innerProductCard;
        this.productImageView = productImageView;
        this.itemNameTextView = itemNameTextView;
        this.itemPriceTextView = itemPriceTextView;
        this.overlaySoldOutImageView = overlaySoldOutImageView;
        this.redeemTextView = redeemTextView;
        this.soldOutTextView = soldOutTextView;
        this.subscriptionBadgeImageView = subscriptionBadgeImageView;
    }

    @NonNull
    public static ProductBinding bind(@NonNull View view) {
        int id;
        missing: {
        // Lookups go in field order, and the first absent ID is the one reported. The container
        // comes first, so a layout missing both it and the price view reports the container.
        id = R.id.cardViewInnerProductContainer;
        CardView cardViewInnerProductContainer = ViewBindings.findChildViewById(view, id);
        if (cardViewInnerProductContainer == null) break missing;

        // The root is cast rather than found, so no id update comes before it. A root that is not
        // a CardView throws ClassCastException, but only after the container lookup has passed.
        CardView innerProductCard = (CardView) view;
        // IDs and field names differ for several views: imageProduct, itemName, itemPrice,
        // overlaySoldOutIv and soldOutTv feed the ImageView and TextView fields named after them.
        id = R.id.imageProduct;
        ImageView productImageView = ViewBindings.findChildViewById(view, id);
        if (productImageView == null) break missing;

        id = R.id.itemName;
        TextView itemNameTextView = ViewBindings.findChildViewById(view, id);
        if (itemNameTextView == null) break missing;

        id = R.id.itemPrice;
        TextView itemPriceTextView = ViewBindings.findChildViewById(view, id);
        if (itemPriceTextView == null) break missing;

        id = R.id.overlaySoldOutIv;
        ImageView overlaySoldOutImageView = ViewBindings.findChildViewById(view, id);
        if (overlaySoldOutImageView == null) break missing;

        id = R.id.redeemTextView;
        TextView redeemTextView = ViewBindings.findChildViewById(view, id);
        if (redeemTextView == null) break missing;

        id = R.id.soldOutTv;
        TextView soldOutTextView = ViewBindings.findChildViewById(view, id);
        if (soldOutTextView == null) break missing;

        id = R.id.subscriptionBadgeImageView;
        ImageView subscriptionBadgeImageView = ViewBindings.findChildViewById(view, id);
        if (subscriptionBadgeImageView == null) break missing;

        // The root appears twice: first as rootCard, which getRoot returns, and again as
        // innerProductCard.
        return new ProductBinding(innerProductCard, cardViewInnerProductContainer, innerProductCard,
                productImageView, itemNameTextView, itemPriceTextView, overlaySoldOutImageView,
                redeemTextView, soldOutTextView, subscriptionBadgeImageView);
        }
        // This line is reached only by a break, with id still holding the lookup that came back
        // null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ProductBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching is left to the
        // explicit addView below.
        View view = inflater.inflate(R.layout.item_product, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootCard;
    }
}

/*
 * Holds direct references to the views of the item_checkout_list_product layout: the root
 * container, the price and name labels, and the product image inside its card. Both inflate
 * methods create the tree and delegate to bind. bind looks up each required child by ID and builds
 * the binding only when all of them are found. Otherwise it throws a NullPointerException naming
 * the first missing ID. The root is cast to ConstraintLayout and stored twice, as rootView and as
 * container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

/**
 * {@link ViewBinding} implementation for `item_checkout_list_product.xml`.
 */
public final class ItemCheckoutListProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final ImageView productImageView;

    /**
     * Typed as CardView. The lookup result is cast when it is assigned, so a view of another type
     * under productImageContainer throws ClassCastException rather than returning null.
     */
    @NonNull
    public final CardView productImageContainer;

    @NonNull
    public final TextView productNameTextView;

    private ItemCheckoutListProductBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout container,
                                           @NonNull TextView priceTextView,
                                           @NonNull ImageView productImageView,
                                           @NonNull CardView productImageContainer,
                                           @NonNull TextView productNameTextView) {
        this.rootView = rootView;
        this.container = container;
        this.priceTextView = priceTextView;
        this.productImageView = productImageView;
        this.productImageContainer = productImageContainer;
        this.productNameTextView = productNameTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckoutListProductBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemCheckoutListProductBinding.inflateWithParent(inflater, null, false);
    }

    /**
     * attachToRoot is always false here, so inflate returns the layout root itself, which bind
     * requires. Attaching is done afterwards by addView, and that call needs a non-null parent
     * when attachToParent is true.
     */
    @NonNull
    public static ItemCheckoutListProductBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_checkout_list_product, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return ItemCheckoutListProductBinding.bind(rootView);
    }

    @NonNull
    public static ItemCheckoutListProductBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress. A break therefore carries the first
        // absent ID to the error path; if price is missing, productImage is never searched for.
        missingId: {
            // This cast happens before the lookups, so a root of the wrong type fails at once with
            // ClassCastException, whatever children it has.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.price;
            TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.productImage;
            ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
            if (productImageView == null) {
                break missingId;
            }

            id = R.id.productImageContainer;
            CardView productImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (productImageContainer == null) {
                break missingId;
            }

            id = R.id.productName;
            TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (productNameTextView == null) {
                break missingId;
            }

            // The second cast repeats the one above on the same object, so rootView and container
            // are identical.
            return new ItemCheckoutListProductBinding((ConstraintLayout) rootView, container, priceTextView,
                    productImageView, productImageContainer, productNameTextView);
        }
        // Runs only after a break; getResourceName turns the numeric ID into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Turns the product_item3 layout into a typed object exposing twelve required children: images,
 * text views, the like icon, the add and minus controls, a quantity group, an inner content layout
 * and a divider. Both inflate overloads create the tree from the layout resource and call bind.
 * bind checks the twelve children one by one in a fixed order. Only when none is missing does it
 * pass them all to the private constructor; the first absent one stops the process and is named in
 * the exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ProductItem3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView isLikeIcon;

    @NonNull
    public final LinearLayoutCompat layoutCartQuantity;

    /**
     * A ConstraintLayout found by its own id inside the tree, separate from the private rootView
     * even though both have the same class.
     */
    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ImageView productAdd;

    @NonNull
    public final TextView productDetail;

    /**
     * Found under product_image and typed as a CardView; the ImageView below is a different view
     * under its own id, product_image_view.
     */
    @NonNull
    public final CardView productImage;

    @NonNull
    public final ImageView productImageView;

    @NonNull
    public final ImageView productMinus;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final TextView quantity;

    /**
     * Kept as a plain View, so code using it gets only View methods without a cast.
     */
    @NonNull
    public final View titleDivider;

    private ProductItem3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView isLikeIcon,
            @NonNull LinearLayoutCompat layoutCartQuantity,
            @NonNull ConstraintLayout layoutContent, @NonNull ImageView productAdd,
            @NonNull TextView productDetail, @NonNull CardView productImage,
            @NonNull ImageView productImageView, @NonNull ImageView productMinus,
            @NonNull TextView productName, @NonNull TextView productPrice,
            @NonNull TextView quantity, @NonNull View titleDivider) {
        this.rootView = rootView;
        this.isLikeIcon = isLikeIcon;
        this.layoutCartQuantity = layoutCartQuantity;
        this.layoutContent = layoutContent;
        this.productAdd = productAdd;
        this.productDetail = productDetail;
        this.productImage = productImage;
        this.productImageView = productImageView;
        this.productMinus = productMinus;
        this.productName = productName;
        this.productPrice = productPrice;
        this.quantity = quantity;
        this.titleDivider = titleDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductItem3Binding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent and no attaching, so the root gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductItem3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the return value is the item root; when attachToParent is true, the
        // parent must be non-null because it receives addView.
        View root = inflater.inflate(R.layout.product_item3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductItem3Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // id is reassigned before each lookup, so when a null result breaks out of the block, id
        // names exactly that view. For example, if product_minus is absent, seven views have
        // already been found, the exception names product_minus, and the last four lookups never
        // run.
        missingId: {
            id = R.id.is_like_icon;
            ImageView isLikeIcon = ViewBindings.findChildViewById(rootView, id);
            if (isLikeIcon == null) {
                break missingId;
            }

            id = R.id.layout_cart_quantity;
            LinearLayoutCompat layoutCartQuantity = ViewBindings.findChildViewById(rootView, id);
            if (layoutCartQuantity == null) {
                break missingId;
            }

            id = R.id.layout_content;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.product_add;
            ImageView productAdd = ViewBindings.findChildViewById(rootView, id);
            if (productAdd == null) {
                break missingId;
            }

            id = R.id.product_detail;
            TextView productDetail = ViewBindings.findChildViewById(rootView, id);
            if (productDetail == null) {
                break missingId;
            }

            id = R.id.product_image;
            CardView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.product_image_view;
            ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
            if (productImageView == null) {
                break missingId;
            }

            id = R.id.product_minus;
            ImageView productMinus = ViewBindings.findChildViewById(rootView, id);
            if (productMinus == null) {
                break missingId;
            }

            id = R.id.product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.product_price;
            TextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            id = R.id.quantity;
            TextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all twelve children were found.
            id = R.id.title_divider;
            View titleDivider = ViewBindings.findChildViewById(rootView, id);
            if (titleDivider == null) {
                break missingId;
            }

            // The outer view is cast to ConstraintLayout, so a root of another class throws
            // ClassCastException here rather than the missing-view exception.
            return new ProductItem3Binding((ConstraintLayout) rootView, isLikeIcon,
                    layoutCartQuantity, layoutContent, productAdd, productDetail, productImage,
                    productImageView, productMinus, productName, productPrice, quantity,
                    titleDivider);
        }
        // Only the first missing id is reported, even if later views are absent as well.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or binds the seller_info layout and exposes eight child views under a ConstraintLayout
 * root: company name and rating title texts, a ShapeableImageView, a toggle ImageView, a nested
 * ConstraintLayout, an information title text, a rating text and a Button. Both inflate overloads
 * finish in bind, the only caller of the private constructor, which requires all eight children
 * and throws for the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SellerInfoBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView companyNameTitle;

    @androidx.annotation.NonNull
    public final TextView companyRatingTitle;

    @androidx.annotation.NonNull
    public final ShapeableImageView sellerImage;

    @androidx.annotation.NonNull
    public final ImageView sellerInfoToggle;

    /**
     * A second ConstraintLayout found by id under the root; it is a separate view from rootView,
     * which is private and reached only through getRoot.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout sellerInfoLayout;

    @androidx.annotation.NonNull
    public final TextView sellerInfoTitle;

    @androidx.annotation.NonNull
    public final TextView sellerRating;

    @androidx.annotation.NonNull
    public final Button viewProductsButton;

    private SellerInfoBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView companyNameTitle, @androidx.annotation.NonNull TextView companyRatingTitle, @androidx.annotation.NonNull ShapeableImageView sellerImage, @androidx.annotation.NonNull ImageView sellerInfoToggle, @androidx.annotation.NonNull ConstraintLayout sellerInfoLayout, @androidx.annotation.NonNull TextView sellerInfoTitle, @androidx.annotation.NonNull TextView sellerRating, @androidx.annotation.NonNull Button viewProductsButton) {
        this.rootView = rootView;
        this.companyNameTitle = companyNameTitle;
        this.companyRatingTitle = companyRatingTitle;
        this.sellerImage = sellerImage;
        this.sellerInfoToggle = sellerInfoToggle;
        this.sellerInfoLayout = sellerInfoLayout;
        this.sellerInfoTitle = sellerInfoTitle;
        this.sellerRating = sellerRating;
        this.viewProductsButton = viewProductsButton;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SellerInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach; the caller must add the root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SellerInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so root is the seller_info view itself; attaching is done by
        // addView below, which throws NullPointerException when attachToParent is true but parent
        // is null.
        View root = inflater.inflate(R.layout.seller_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SellerInfoBinding bind(@androidx.annotation.NonNull View view) {
        int id;
        // id is set before every lookup and each lookup is reached only if every earlier one found
        // its view, so this order decides which id the error reports when several are absent.
        id = R.id.company_name_title_text_view;
        TextView companyNameTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (companyNameTitle != null) {
            id = R.id.company_rating_title_text_view;
            TextView companyRatingTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (companyRatingTitle != null) {
                id = R.id.seller_image_view;
                ShapeableImageView sellerImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                if (sellerImage != null) {
                    id = R.id.seller_info_toggle_image_view;
                    ImageView sellerInfoToggle = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (sellerInfoToggle != null) {
                        id = R.id.seller_information_layout;
                        ConstraintLayout sellerInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (sellerInfoLayout != null) {
                            id = R.id.seller_information_title_text_view;
                            TextView sellerInfoTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (sellerInfoTitle != null) {
                                id = R.id.seller_rating_text_view;
                                TextView sellerRating = (TextView) ViewBindings.findChildViewById(view, id);
                                if (sellerRating != null) {
                                    id = R.id.view_products_button;
                                    Button viewProductsButton = (Button) ViewBindings.findChildViewById(view, id);
                                    if (viewProductsButton != null) {
                                        // Called only with all eight children found; the root cast
                                        // throws ClassCastException for any root that is not a
                                        // ConstraintLayout.
                                        return new SellerInfoBinding((ConstraintLayout) view, companyNameTitle, companyRatingTitle, sellerImage, sellerInfoToggle, sellerInfoLayout, sellerInfoTitle, sellerRating, viewProductsButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout missing both seller_rating_text_view and view_products_button
        // reports only seller_rating_text_view, since the button is never looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

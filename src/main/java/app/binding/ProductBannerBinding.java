/*
 * Binds a ConstraintLayout-rooted layout with a title TextView, a CardView and an ImageView. The
 * inflate overloads inflate R.layout.product_banner and delegate to bind, which checks the three
 * children in a fixed order: title, card, image. The first child that is missing stops the chain
 * and its ID goes into the exception message, so the children after it are never looked up.
 */
package app.binding;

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

public final class ProductBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView bannerTitle;

    @NonNull
    public final CardView productImage;

    @NonNull
    public final ImageView productImageView;

    private ProductBannerBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView bannerTitle, @NonNull final CardView productImage, @NonNull final ImageView productImageView) {
        this.root = rootView;
        this.bannerTitle = bannerTitle;
        this.productImage = productImage;
        this.productImageView = productImageView;
    }

    @NonNull
    public static ProductBannerBinding bind(@NonNull final View rootView) {
        // Each successful lookup overwrites id with the next ID before searching, and a failure
        // leaves id at the view that was not found; if the title and card are found but the image
        // is not, the message names product_image_view.
        var id = R.id.banner_title_text_view;
        final TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
        if (bannerTitle != null) {
            id = R.id.product_image;
            final CardView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage != null) {
                id = R.id.product_image_view;
                final ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
                if (productImageView != null) {
                    // All three lookups succeeded; the root is cast to ConstraintLayout without a
                    // check, so a root of another type throws ClassCastException here.
                    return new ProductBannerBinding((ConstraintLayout) rootView, bannerTitle, productImage, productImageView);
                }
            }
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ProductBannerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductBannerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is used here only to build layout params. attachToParent decides whether
        // addView runs, so passing true requires a non-null parent.
        final View root = inflater.inflate(R.layout.product_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}

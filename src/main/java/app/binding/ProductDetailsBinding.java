/*
 * Binds a layout whose root is itself a MaterialToolbar holding cart, share and wishlist
 * MaterialButtons plus a title TextView. The inflate overloads inflate R.layout.product_details
 * and delegate to bind, which looks the children up in order and builds the binding only when all
 * four exist. Because the root is the toolbar, getRoot and productDetailsToolbar return the same
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ProductDetailsBinding implements ViewBinding {
    @NonNull
    private final MaterialToolbar root;

    @NonNull
    public final MaterialButton cartButton;

    @NonNull
    public final MaterialToolbar productDetailsToolbar;

    @NonNull
    public final MaterialButton shareButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialButton wishlistButton;

    private ProductDetailsBinding(@NonNull final MaterialToolbar rootView, @NonNull final MaterialButton cartButton, @NonNull final MaterialToolbar productDetailsToolbar, @NonNull final MaterialButton shareButton, @NonNull final TextView titleText, @NonNull final MaterialButton wishlistButton) {
        this.root = rootView;
        this.cartButton = cartButton;
        this.productDetailsToolbar = productDetailsToolbar;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.wishlistButton = wishlistButton;
    }

    @NonNull
    public static ProductDetailsBinding bind(@NonNull final View rootView) {
        // id tracks the ID being searched. When a lookup returns null, control falls through to
        // the throw with id still set to that view, so a missing title names title_txt_view even
        // though the cart and share buttons were found.
        var id = R.id.cart_button;
        final MaterialButton cartButton = ViewBindings.findChildViewById(rootView, id);
        if (cartButton != null) {
            // The toolbar is not looked up as a child; the root view is cast instead. It cannot be
            // missing, but a root that is not a MaterialToolbar throws ClassCastException here,
            // after the cart button has already been found.
            final var productDetailsToolbar = (MaterialToolbar) rootView;
            id = R.id.share_button;
            final MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton != null) {
                id = R.id.title_txt_view;
                final TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.wishlist_button;
                    final MaterialButton wishlistButton = ViewBindings.findChildViewById(rootView, id);
                    if (wishlistButton != null) {
                        // The same toolbar instance is passed twice, once as the root and once as
                        // the named toolbar field.
                        return new ProductDetailsBinding(productDetailsToolbar, cartButton, productDetailsToolbar, shareButton, titleText, wishlistButton);
                    }
                }
            }
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ProductDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.product_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MaterialToolbar getRoot() {
        return root;
    }
}

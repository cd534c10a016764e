package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The view binding implementation for the products list toolbar layout.
 */
public final class ProductsListBinding implements ViewBinding {
    @NonNull
    private final MaterialToolbar rootView;

    @NonNull
    public final MaterialButton cartButton;

    @NonNull
    public final MaterialToolbar productsListToolbar;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final MaterialButton wishlistButton;

    private ProductsListBinding(@NonNull final MaterialToolbar rootView, @NonNull final MaterialButton cartButton, @NonNull final MaterialToolbar productsListToolbar, @NonNull final TextView titleTxtView, @NonNull final MaterialButton wishlistButton) {
        super();
        this.rootView = rootView;
        this.cartButton = cartButton;
        this.productsListToolbar = productsListToolbar;
        this.titleTextView = titleTxtView;
        this.wishlistButton = wishlistButton;
    }

    @Override
    @NonNull
    public MaterialToolbar getRoot() {
        return this.rootView;
    }

    /**
     * Creates and returns an instance of the {@link ProductsListBinding}
     * for the views under the specified {@code rootView}.
     * 
     * @throws NullPointerException If a required view was missing.
     */
    @NonNull
    public static ProductsListBinding bind(@NonNull final View rootView) {
        // Not final because it is reassigned before each lookup, so each error names the
        // identifier that just failed.
        int viewIdentifier = R.id.cart_button;
        // Get the view from the specified view.
        final MaterialButton cartButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewIdentifier);
        if (cartButton == null) {
            final String missingViewName = rootView.getResources().getResourceName(viewIdentifier);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
        }
        // The toolbar is the root itself, so this cast must succeed for the binding to exist.
        final MaterialToolbar productsListToolbar = (MaterialToolbar) rootView;
        final TextView titleTextView;
        // Get the view from the specified view.
        if ((titleTextView = (TextView) ViewBindings.findChildViewById(rootView, viewIdentifier = R.id.title_txt_view)) == null) {
            final String missingViewName = rootView.getResources().getResourceName(viewIdentifier);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
        }
        final MaterialButton wishlistButton;
        // Get the view from the specified view.
        if ((wishlistButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewIdentifier = R.id.wishlist_button)) == null) {
            final String missingViewName = rootView.getResources().getResourceName(viewIdentifier);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
        }
        // Create the class' instance.
        return new ProductsListBinding((MaterialToolbar) rootView, cartButton, productsListToolbar, titleTextView, wishlistButton);
    }
    
    /**
     * Inflates the layout with the specified {@code inflater}, without a parent,
     * and binds it.
     */
    @NonNull
    public static ProductsListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null ,false);
    }
    
    /**
     * Inflates the layout with the specified {@code inflater}, adds it to
     * {@code parent} when {@code attachToParent} is set, and binds it.
     */
    @NonNull
    public static ProductsListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent ,boolean attachToParent) {
        // Inflated unattached and added by hand only when asked; a null parent with attachToParent
        // true throws on addView.
        final View view = inflater.inflate(R.layout.products_list, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
    
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The view binding implementation for the product info layout.
 */
public final class ProductInfoLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProductItem3Binding productInfoView;

    private ProductInfoLayoutBinding(@NonNull final RelativeLayout rootView, @NonNull final ProductItem3Binding productInfoView) {
        super();
        this.rootView = rootView;
        this.productInfoView = productInfoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Creates and returns an instance of the {@link ProductInfoLayoutBinding}
     * for the views under the specified {@code rootView}.
     * 
     * @throws NullPointerException If the required view was missing.
     */
    @NonNull
    public static ProductInfoLayoutBinding bind(@NonNull final View rootView) {
        // The same identifier as the container binding uses for its included child.
        final int viewIdentifier = R.id.product_info_view;
        // Get the view from the specified view.
        final View viewChild;
        // The child is a whole included layout, bound below as a ProductItem3Binding.
        if ((viewChild = ViewBindings.findChildViewById(rootView, viewIdentifier)) == null) {
            final String missingViewName = rootView.getResources().getResourceName(viewIdentifier);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
        }
        // Any view missing inside the child fails in ProductItem3Binding.bind.
        final ProductItem3Binding productInfoView = ProductItem3Binding.bind(viewChild);
        // The cast requires the layout root to be a RelativeLayout.
        return new ProductInfoLayoutBinding((RelativeLayout) rootView, productInfoView);
    }
    
    /**
     * Inflates the layout with the specified {@code inflater}, without a parent,
     * and binds it.
     */
    @NonNull
    public static ProductInfoLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null ,false);
    }
    
    /**
     * Inflates the layout with the specified {@code inflater}, adds it to
     * {@code parent} when {@code attachToParent} is set, and binds it.
     */
    @NonNull
    public static ProductInfoLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent ,boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; a null parent with attachToParent
        // true throws on addView.
        final View view = inflater.inflate(R.layout.product_info_layout, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
    
    
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The view binding implementation for the product info container layout.
 */
public final class ProductInfoContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerView;

    @NonNull
    public final ProductItem4Binding productInfoView;

    private ProductInfoContainerBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout containerView, @NonNull final ProductItem4Binding productInfoView) {
        super();
        this.rootView = rootView;
        this.containerView = containerView;
        this.productInfoView = productInfoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Creates and returns an instance of the {@link ProductInfoContainerBinding}
     * for the views under the specified {@code rootView}.
     * 
     * @throws NullPointerException If the required view was missing.
     */
    @NonNull
    public static ProductInfoContainerBinding bind(@NonNull final View rootView) {
        // The root view is the container itself.
        final ConstraintLayout containerView = (ConstraintLayout) rootView;
        // One identifier serves both the lookup and the error message.
        final int viewIdentifier = R.id.product_info_view;
        // Get the view from the specified view's child.
        final View viewChild;
        // The child is a whole included layout, bound below as a ProductItem4Binding.
        if ((viewChild = ViewBindings.findChildViewById(rootView, viewIdentifier)) == null) {
            final String missingViewName = rootView.getResources().getResourceName(viewIdentifier);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
        }
        // A missing view inside the child makes ProductItem4Binding throw, not this method.
        final ProductItem4Binding productInfoView = ProductItem4Binding.bind(viewChild);
        // containerView and rootView are the same object.
        return new ProductInfoContainerBinding((ConstraintLayout) rootView, containerView, productInfoView);
    }
    
    /**
     * Inflates the layout with the specified {@code inflater}, without a parent,
     * and binds it.
     */
    @NonNull
    public static ProductInfoContainerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null ,false);
    }
    
    /**
     * Inflates the layout with the specified {@code inflater}, adds it to
     * {@code parent} when {@code attachToParent} is set, and binds it.
     */
    @NonNull
    public static ProductInfoContainerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent ,boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; a null parent with attachToParent
        // true throws on addView.
        final View view = inflater.inflate(R.layout.product_info_container, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
    
    
}

/*
 * Binds a layout whose ConstraintLayout root holds one ImageView, exposed as productImageview. The
 * inflate overloads inflate R.layout.product_image and hand the result to bind. bind fetches the
 * ImageView by ID and builds the binding, or throws with that ID when the view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ProductImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;


    @NonNull
    public final ImageView productImageview;

    private ProductImageBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView productImageview) {
        this.root = rootView;
        this.productImageview = productImageview;
    }

    @NonNull
    public static ProductImageBinding bind(@NonNull final View rootView) {
        // The field is named productImageview, but the looked-up ID is product_imageview. Renaming
        // either side breaks binding.
        final var id = R.id.product_imageview;
        final ImageView productImageview = ViewBindings.findChildViewById(rootView, id);
        // A null result means no descendant of rootView carries the ID. getResourceName turns the
        // integer into its resource name so the message is readable.
        if (productImageview == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the layout root is a ConstraintLayout; getRoot returns this same
        // object.
        return new ProductImageBinding((ConstraintLayout) rootView, productImageview);
    }

    @NonNull
    public static ProductImageBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductImageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than the
        // parent, which is what bind expects.
        final View root = inflater.inflate(R.layout.product_image, parent, false);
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

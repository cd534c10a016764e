/*
 * Turns the brand_item2 layout into a typed object whose root ConstraintLayout and brand image
 * view can be used without calling findViewById. Both inflate overloads build the view tree from
 * the layout resource and pass it to bind. bind looks up the one required child and builds the
 * instance, or it throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BrandItem2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView brandImageView;

    private BrandItem2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView brandImageView) {
        this.rootView = rootView;
        this.brandImageView = brandImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrandItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrandItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false here so that the call returns the new root itself and not
        // the parent. When a parent is given, it still supplies the root's layout params, and any
        // attaching is done by hand just below.
        View root = inflater.inflate(R.layout.brand_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrandItem2Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.brand_image_view;
            ShapeableImageView brandImageView = ViewBindings.findChildViewById(rootView, id);
            if (brandImageView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
            // ClassCastException here instead of the missing-view exception.
            return new BrandItem2Binding((ConstraintLayout) rootView, brandImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Turns the category_item2 layout into a typed object that exposes its root ConstraintLayout, a
 * category image and a name text view. Both inflate overloads inflate the layout resource and pass
 * the result to bind. bind finds both children in a fixed order and builds the instance only when
 * every lookup succeeded; otherwise it throws naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CategoryItem2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView categoryImageView;

    @NonNull
    public final TextView categoryNameTextView;

    private CategoryItem2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView categoryImageView,
            @NonNull TextView categoryNameTextView) {
        this.rootView = rootView;
        this.categoryImageView = categoryImageView;
        this.categoryNameTextView = categoryNameTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the new root and not the parent. When
        // attachToParent is true, parent must be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.category_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryItem2Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run in field order, and the first null result breaks out of the block with id
        // still holding that view's id. For example, a layout missing both views reports
        // category_image_view.
        missingId: {
            id = R.id.category_image_view;
            ShapeableImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
            if (categoryImageView == null) {
                break missingId;
            }

            id = R.id.category_name_text_view;
            TextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (categoryNameTextView == null) {
                break missingId;
            }

            return new CategoryItem2Binding((ConstraintLayout) rootView, categoryImageView,
                    categoryNameTextView);
        }
        // getResourceName turns the integer id into its package:type/entry name, so the message
        // shows the layout's id name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

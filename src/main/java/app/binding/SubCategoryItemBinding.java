package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The view binding implementation for the sub-category item layout.
 */
public final class SubCategoryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView subCategoryNameTextView;

    /**
     * The parameter spelling differs from the field, but the constructor only stores the given
     * views.
     */
    private SubCategoryItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView subCategoryNameTextview) {
        super();
        this.rootView = rootView;
        this.subCategoryNameTextView = subCategoryNameTextview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Creates and returns an instance of the {@link SubCategoryItemBinding}
     * for the views under the specified {@code rootView}.
     * 
     * @throws NullPointerException If the required view was missing.
     */
    @NonNull
    public static SubCategoryItemBinding bind(@NonNull final View rootView) {
        // Kept in a local so the error message names the same identifier that was looked up.
        final int viewIdentifier = R.id.sub_category_name_textview;
        // Get the view from the specified view.
        final TextView subCategoryNameTextView = (TextView) ViewBindings.findChildViewById(rootView, viewIdentifier);
        if (subCategoryNameTextView == null) {
            // Turns the numeric identifier into its resource name so the exception says which view
            // is missing.
            final String missingViewName = rootView.getResources().getResourceName(viewIdentifier);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
        }
        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new SubCategoryItemBinding((ConstraintLayout) rootView, subCategoryNameTextView);
    }
    
    /**
     * Inflates the layout with the specified {@code inflater}, without a parent,
     * and binds it.
     */
    @NonNull
    public static SubCategoryItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passing null with false means no layout parameters from a parent are applied.
        return inflate(inflater, null ,false);
    }
    
    /**
     * Inflates the layout with the specified {@code inflater}, adds it to
     * {@code parent} when {@code attachToParent} is set, and binds it.
     */
    @NonNull
    public static SubCategoryItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent ,boolean attachToParent) {
        // Always inflates without attaching, then adds by hand, so the returned view is the layout
        // root and not the parent. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        final View view = inflater.inflate(R.layout.sub_category_item, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
    
    
}

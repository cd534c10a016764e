package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The view binding implementation for the category item layout.
 */
public final class CategoryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat categoryItemContainer;

    @NonNull
    public final AppCompatImageView categoryItemImageView;

    @NonNull
    public final TextView categoryNameTextView;

    private CategoryItemBinding(@NonNull final LinearLayoutCompat rootView, @NonNull final LinearLayoutCompat categoryItemContainer, @NonNull final AppCompatImageView categoryItemImageView, @NonNull final TextView categoryNameTextView) {
        super();
        this.rootView = rootView;
        this.categoryItemContainer = categoryItemContainer;
        this.categoryItemImageView = categoryItemImageView;
        this.categoryNameTextView = categoryNameTextView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Creates and returns an instance of the {@link CategoryItemBinding}
     * for the views under the specified {@code rootView}.
     * 
     * @throws NullPointerException If a required view was missing.
     */
    @NonNull
    public static CategoryItemBinding bind(@NonNull final View rootView) {
        // The root view is the item container itself.
        final LinearLayoutCompat categoryItemContainer = (LinearLayoutCompat) rootView;
        // Not final because later lookups reuse it so each error names the identifier that failed.
        int viewIdentifier = R.id.category_item_image_view;
        final AppCompatImageView categoryItemImageView;
        // Get the view from the specified view.
        if ((categoryItemImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewIdentifier)) == null) {
            final String missingViewName = rootView.getResources().getResourceName(viewIdentifier);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
        }
        final TextView categoryNameTextView;
        // Get the view from the specified view.
        if ((categoryNameTextView = (TextView) ViewBindings.findChildViewById(rootView, viewIdentifier = R.id.category_name_text_view)) == null) {
            final String missingViewName = rootView.getResources().getResourceName(viewIdentifier);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
        }
        // Create the class' instance.
        return new CategoryItemBinding((LinearLayoutCompat) rootView, categoryItemContainer, categoryItemImageView, categoryNameTextView);
    }
    
    /**
     * Inflates the layout with the specified {@code inflater}, without a parent,
     * and binds it.
     */
    @NonNull
    public static CategoryItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent means no parent layout parameters are applied.
        return inflate(inflater, null ,false);
    }
    
    /**
     * Inflates the layout with the specified {@code inflater}, adds it to
     * {@code parent} when {@code attachToParent} is set, and binds it.
     */
    @NonNull
    public static CategoryItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent ,boolean attachToParent) {
        // Inflated unattached and added only on request; a null parent with attachToParent true
        // throws on addView.
        final View view = inflater.inflate(R.layout.category_item, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
    
}

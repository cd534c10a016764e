package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The view binding implementation for the attributes layout.
 */
public final class AttributesBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView attributesRecyclerView;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final TextView titleTextView;

    private AttributesBinding(@NonNull final CoordinatorLayout rootView, @NonNull final RecyclerView attributesRecyclerView, @NonNull final Button doneButton, @NonNull final TextView titleTextView) {
        super();
        this.rootView = rootView;
        this.attributesRecyclerView = attributesRecyclerView;
        this.doneButton = doneButton;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Creates and returns an instance of the {@link AttributesBinding}
     * for the views under the specified {@code rootView}.
     * 
     * @throws NullPointerException If a required view was missing.
     */
    @NonNull
    public static AttributesBinding bind(@NonNull final View rootView) {
        // Reassigned before each later lookup so the message names the failing identifier.
        int viewIdentifier = R.id.attributes_recycler_view;
        // Get the view from the specified view.
        final RecyclerView attributesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewIdentifier);
        if (attributesRecyclerView == null) {
            final String missingViewName = rootView.getResources().getResourceName(viewIdentifier);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
        }
        final Button doneButton;
        // Get the view from the specified view.
        if ((doneButton = (Button) ViewBindings.findChildViewById(rootView, viewIdentifier = R.id.done_button)) == null) {
            final String missingViewName = rootView.getResources().getResourceName(viewIdentifier);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
        }
        final TextView titleTextView;
        // Get the view from the specified view.
        if ((titleTextView = (TextView) ViewBindings.findChildViewById(rootView, viewIdentifier = R.id.title_text_view)) == null) {
            final String missingViewName = rootView.getResources().getResourceName(viewIdentifier);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
        }
        // Create the class' instance.
        return new AttributesBinding((CoordinatorLayout) rootView, attributesRecyclerView, doneButton, titleTextView);
    }
    
    /**
     * Inflates the layout with the specified {@code inflater}, without a parent,
     * and binds it.
     */
    @NonNull
    public static AttributesBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with no parent, so no parent layout parameters apply.
        return inflate(inflater, null ,false);
    }
    
    /**
     * Inflates the layout with the specified {@code inflater}, adds it to
     * {@code parent} when {@code attachToParent} is set, and binds it.
     */
    @NonNull
    public static AttributesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent ,boolean attachToParent) {
        // Inflated unattached and added by hand; a null parent with attachToParent true throws on
        // addView.
        final View view = inflater.inflate(R.layout.attributes, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
    
}

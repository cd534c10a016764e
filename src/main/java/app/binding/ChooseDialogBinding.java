package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The view binding implementation for the choose dialog layout.
 */
public final class ChooseDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dialogDescriptionTextView;

    @NonNull
    public final MaterialButton dialogPositiveButton;

    @NonNull
    public final RecyclerView dialogRecyclerView;

    @NonNull
    public final TextView dialogTitleTextView;

    private ChooseDialogBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView dialogDescriptionTextView, @NonNull final MaterialButton dialogPositiveButton, @NonNull final RecyclerView dialogRecyclerView, @NonNull final TextView dialogTitleTextView) {
        super();
        this.rootView = rootView;
        this.dialogDescriptionTextView = dialogDescriptionTextView;
        this.dialogPositiveButton = dialogPositiveButton;
        this.dialogRecyclerView = dialogRecyclerView;
        this.dialogTitleTextView = dialogTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Creates and returns an instance of the {@link ChooseDialogBinding}
     * for the views under the specified {@code rootView}.
     * 
     * @throws NullPointerException If a required view was missing.
     */
    @NonNull
    public static ChooseDialogBinding bind(@NonNull final View rootView) {
        // Reassigned for each lookup so the message names the identifier that failed.
        int viewIdentifier = R.id.dialog_description_text_view;
        // Get the view from the specified view.
        final TextView dialogDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, viewIdentifier);
        if (dialogDescriptionTextView == null) {
            // Resolved only on the failure path, just to build the message.
            final String missingViewName = rootView.getResources().getResourceName(viewIdentifier);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
        }
        final MaterialButton dialogPositiveButton;
        // Get the view from the specified view.
        if ((dialogPositiveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewIdentifier = R.id.dialog_positive_button)) == null) {
            final String missingViewName = rootView.getResources().getResourceName(viewIdentifier);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
        }
        final RecyclerView dialogRecyclerView;
        // Get the view from the specified view.
        if ((dialogRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewIdentifier = R.id.dialog_recycler_view)) == null) {
            final String missingViewName = rootView.getResources().getResourceName(viewIdentifier);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
        }
        final TextView dialogTitleTextView;
        // Get the view from the specified view.
        if ((dialogTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, viewIdentifier = R.id.dialog_title_text_view)) == null) {
            final String missingViewName = rootView.getResources().getResourceName(viewIdentifier);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
        }
        // Create the class' instance.
        return new ChooseDialogBinding((ConstraintLayout) rootView, dialogDescriptionTextView, dialogPositiveButton, dialogRecyclerView, dialogTitleTextView);
    }
    
    /**
     * Inflates the layout with the specified {@code inflater}, without a parent,
     * and binds it.
     */
    @NonNull
    public static ChooseDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent means the root gets no layout parameters from one.
        return inflate(inflater, null ,false);
    }
    
    /**
     * Inflates the layout with the specified {@code inflater}, adds it to
     * {@code parent} when {@code attachToParent} is set, and binds it.
     */
    @NonNull
    public static ChooseDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent ,boolean attachToParent) {
        // Inflated unattached so bind sees the layout root; addView on a null parent throws when
        // attachToParent is true.
        final View view = inflater.inflate(R.layout.choose_dialog, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
    
    
}

/*
 * Binds the profile update screen: a ConstraintLayout root with a toolbar, an update button and
 * three included input sections for name, email and birthday. bind finds each section's root view
 * by ID and hands it to that section's own binding class, so the section fields here are bindings
 * rather than views. The toolbar and button are found directly. The inflate methods inflate the
 * layout and pass its root to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding for R.layout.fragment_update_profile.
 */
public final class UpdateProfileBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootLayout;
    /**
     * A nested binding built from the view at R.id.birthdayInputLayout; the section's inner views
     * are reached through this object.
     */
    @NonNull public final UpdateProfileBirthdayBinding birthdayInput;
    /**
     * The root view itself, the same object as rootLayout.
     */
    @NonNull public final ConstraintLayout container;
    @NonNull public final UpdateProfileEmailBinding emailInput;
    @NonNull public final LayoutUpdateProfileNameBinding nameInput;
    @NonNull public final MaterialButton updateButton;
    @NonNull public final MaterialToolbar updateProfileToolbar;

    private UpdateProfileBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull UpdateProfileBirthdayBinding birthdayInput, @NonNull ConstraintLayout container,
            @NonNull UpdateProfileEmailBinding emailInput, @NonNull LayoutUpdateProfileNameBinding nameInput,
            @NonNull MaterialButton updateButton, @NonNull MaterialToolbar updateProfileToolbar) {
        this.rootLayout = rootLayout;
        this.birthdayInput = birthdayInput;
        this.container = container;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.updateButton = updateButton;
        this.updateProfileToolbar = updateProfileToolbar;
    }

    @NonNull
    public static UpdateProfileBinding bind(@NonNull View view) {
        int id;
        missing: {
        id = R.id.birthdayInputLayout;
        // The lookup is typed as plain View, because the contents are examined by the nested
        // binding's bind rather than here.
        View birthdayInput = ViewBindings.findChildViewById(view, id);
        if (birthdayInput == null) break missing;

        // Runs before the remaining lookups. The order of checks is birthday, email, name, button,
        // toolbar, and the first absent ID in that order is the one reported.
        UpdateProfileBirthdayBinding birthdayInputBinding = UpdateProfileBirthdayBinding.bind(birthdayInput);

        // container is not a lookup but the root cast to ConstraintLayout. A wrong root type
        // throws ClassCastException only after the birthday section has been found.
        ConstraintLayout container = (ConstraintLayout) view;

        id = R.id.emailInputLayout;
        View emailInput = ViewBindings.findChildViewById(view, id);
        if (emailInput == null) break missing;

        UpdateProfileEmailBinding emailInputBinding = UpdateProfileEmailBinding.bind(emailInput);

        id = R.id.nameInputLayout;
        View nameInput = ViewBindings.findChildViewById(view, id);
        if (nameInput == null) break missing;

        LayoutUpdateProfileNameBinding nameInputBinding = LayoutUpdateProfileNameBinding.bind(nameInput);

        id = R.id.updateButton;
        MaterialButton updateButton = ViewBindings.findChildViewById(view, id);
        if (updateButton == null) break missing;

        id = R.id.updateProfileToolbar;
        MaterialToolbar updateProfileToolbar = ViewBindings.findChildViewById(view, id);
        if (updateProfileToolbar == null) break missing;

        return new UpdateProfileBinding((ConstraintLayout) view, birthdayInputBinding, container,
                emailInputBinding, nameInputBinding, updateButton, updateProfileToolbar);
        }
        // This line is reached only through break. The reported ID is the one last assigned to id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static UpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static UpdateProfileBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params during inflation. Adding to it is the
        // separate step below.
        View view = inflater.inflate(R.layout.fragment_update_profile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}

/*
 * Binds the profile email update layout: two Material TextInputLayout wrappers, two
 * TextInputEditText fields and the ConstraintLayout root. inflate creates
 * layout_update_profile_email and delegates to bind. bind looks up the four children in order and
 * builds the instance only if all of them exist; otherwise it throws, naming the first missing id.
 * The root is exposed both through getRoot and through the public rootContainer field.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UpdateProfileEmailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up from the root separately from inputNewEmail, so this code does not require it to
     * be nested inside that wrapper.
     */
    @NonNull
    public final TextInputEditText editTextNewEmail;

    @NonNull
    public final TextInputLayout inputNewEmail;

    /**
     * The edit field bound alongside it uses R.id.updateProfileTextInputEditText; nothing in this
     * class links the two.
     */
    @NonNull
    public final TextInputLayout inputOldEmail;

    @NonNull
    public final TextInputEditText updateProfileTextInputEditText;

    /**
     * Same object as rootView, produced by the same cast in bind.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    private UpdateProfileEmailBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextInputEditText editTextNewEmail,
                                      @NonNull TextInputLayout inputNewEmail,
                                      @NonNull TextInputLayout inputOldEmail,
                                      @NonNull TextInputEditText updateProfileTextInputEditText,
                                      @NonNull ConstraintLayout rootContainer) {
        this.rootView = rootView;
        this.editTextNewEmail = editTextNewEmail;
        this.inputNewEmail = inputNewEmail;
        this.inputOldEmail = inputOldEmail;
        this.updateProfileTextInputEditText = updateProfileTextInputEditText;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateProfileEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return UpdateProfileEmailBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateProfileEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned; it is added to parent only
        // when attachToParent is true, which requires a non-null parent.
        final View root = inflater.inflate(R.layout.layout_update_profile_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateProfileEmailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.editTextNewEmail;
            // The result type comes from the variable, so a view under this id that is not a
            // TextInputEditText causes a ClassCastException on assignment rather than a null
            // result.
            TextInputEditText editTextNewEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextNewEmail != null) {
                id = R.id.inputNewEmail;
                TextInputLayout inputNewEmail = ViewBindings.findChildViewById(rootView, id);
                if (inputNewEmail != null) {
                    id = R.id.inputOldEmail;
                    TextInputLayout inputOldEmail = ViewBindings.findChildViewById(rootView, id);
                    if (inputOldEmail != null) {
                        id = R.id.updateProfileTextInputEditText;
                        TextInputEditText updateProfileTextInputEditText = ViewBindings.findChildViewById(rootView, id);
                        if (updateProfileTextInputEditText != null) {
                            // The root is cast only after all four lookups succeed, so a missing
                            // child is reported before a wrong root type would be.
                            ConstraintLayout rootContainer = (ConstraintLayout) rootView;
                            return new UpdateProfileEmailBinding((ConstraintLayout) rootView, editTextNewEmail, inputNewEmail, inputOldEmail, updateProfileTextInputEditText, rootContainer);
                        }
                    }
                }
            }
        }
        // Example: if only updateProfileTextInputEditText is missing, the first three lookups
        // pass, id holds that id, and its full resource name goes into the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

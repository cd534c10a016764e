/*
 * Binds the text input item layout, whose root view is itself a TextInputLayout holding a
 * TextInputEditText child. Both inflate methods inflate the layout and pass the result to bind.
 * bind looks up the edit text by ID and reuses the root as the layout field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ViewBinding for R.layout.item_input_text.
 */
public final class InputTextBinding implements ViewBinding {
    @NonNull private final TextInputLayout rootLayout;
    @NonNull public final TextInputEditText textInputEditText;
    @NonNull public final TextInputLayout textInputLayout;

    private InputTextBinding(@NonNull TextInputLayout rootLayout,
            @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout) {
        this.rootLayout = rootLayout;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
    }

    @NonNull
    public static InputTextBinding bind(@NonNull View view) {
        // Only one child is looked up, so the missing-view check is written inline rather than in
        // a labeled block. The resource name in the message comes from getResourceName, in
        // package:type/entry form.
        TextInputEditText textInputEditText = ViewBindings.findChildViewById(view, R.id.textInputEditText);
        if (textInputEditText == null) {
            String missingId = view.getResources().getResourceName(R.id.textInputEditText);
            throw new NullPointerException("Missing required view with ID: "
            .concat(missingId));
        }
        // The root is cast rather than looked up, so rootLayout and textInputLayout refer to the
        // same object. A root of any other type fails here with ClassCastException.
        TextInputLayout textInputLayout = (TextInputLayout) view;

        return new InputTextBinding((TextInputLayout) view, textInputEditText, textInputLayout);
    }

    @NonNull
    public static InputTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static InputTextBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_input_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public TextInputLayout getRoot() {
        return rootLayout;
    }
}

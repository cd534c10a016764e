/*
 * Binds a ConstraintLayout that holds two text-input pairs, each a TextInputLayout with its
 * TextInputEditText, for a first name and a last name. inflate creates the tree and calls bind.
 * bind looks up four ids in order and throws a NullPointerException naming the first one that is
 * missing.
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

public final class LayoutUpdateProfileNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text is read and written through the edit-text fields. The matching TextInputLayout fields
   * wrap them and handle hint and error display.
   */
  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  private LayoutUpdateProfileNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText firstNameEditText, @NonNull TextInputLayout firstNameLayout,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameLayout) {
    this.rootView = rootView;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLayout = lastNameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_update_profile_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateProfileNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field and id names differ here: this field comes from firstNameTextInputEditText. The
      // other three lookups follow the same TextInputEditText or TextInputLayout suffix pattern.
      id = R.id.firstNameTextInputEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameTextInputLayout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.lastNameTextInputEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameTextInputLayout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all four lookups have
      // passed.
      return new LayoutUpdateProfileNameBinding((ConstraintLayout) rootView, firstNameEditText,
          firstNameLayout, lastNameEditText, lastNameLayout);
    }
    // Example: if only lastNameTextInputLayout is absent, the first three checks pass and the
    // message ends with id/lastNameTextInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the birthday field of the profile update layout: a text input layout and its edit text,
 * under a ConstraintLayout root. bind finds both children by id and casts the root only at
 * construction. It throws naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpdateProfileBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText updateProfileEditText;

  /**
   * Looked up from the root independently of updateProfileEditText, so their nesting inside the
   * layout does not affect bind.
   */
  @NonNull
  public final TextInputLayout updateProfileLayout;

  /**
   * Private; bind is its only caller.
   */
  private UpdateProfileBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText updateProfileEditText,
      @NonNull TextInputLayout updateProfileLayout) {
    this.rootView = rootView;
    this.updateProfileEditText = updateProfileEditText;
    this.updateProfileLayout = updateProfileLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_update_profile_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateProfileBirthdayBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in 'id' for the error message.
    int id;
    missingId: {
      // The edit text is checked first. If both ids are missing, the error names
      // updateProfileTextInputEditText.
      id = R.id.updateProfileTextInputEditText;
      TextInputEditText updateProfileEditText = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileEditText == null) {
        break missingId;
      }

      id = R.id.updateProfileTextInputLayout;
      TextInputLayout updateProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileLayout == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups succeed. A non-ConstraintLayout root
      // throws ClassCastException at this point.
      return new UpdateProfileBirthdayBinding((ConstraintLayout) rootView, updateProfileEditText,
          updateProfileLayout);
    }
    // Example: when only updateProfileTextInputLayout is absent, id keeps that value and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

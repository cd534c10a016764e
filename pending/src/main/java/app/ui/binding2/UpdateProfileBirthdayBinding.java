package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Holds the text input pair of layout_update_profile_birthday; both are required and bind throws
 * if either is absent.
 */
public final class UpdateProfileBirthdayBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final TextInputEditText updateProfileEditText;

  @m0_2
  public final TextInputLayout updateProfileLayout;

  private UpdateProfileBirthdayBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 TextInputEditText updateProfileEditText,
      @m0_2 TextInputLayout updateProfileLayout) {
    this.rootView = rootView;
    this.updateProfileEditText = updateProfileEditText;
    this.updateProfileLayout = updateProfileLayout;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static UpdateProfileBirthdayBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static UpdateProfileBirthdayBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_update_profile_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static UpdateProfileBirthdayBinding bind(@m0_2 View rootView) {
    // The first lookup that fails leaves its id in 'id' for the error message.
    int id;
    missingId: {
      // The edit text is looked up from the root directly, not through updateProfileLayout, so it
      // only has to be somewhere under the root.
      id = R.id.updateProfileTextInputEditText;
      TextInputEditText updateProfileEditText = d_2.a(rootView, id);
      if (updateProfileEditText == null) {
        break missingId;
      }

      id = R.id.updateProfileTextInputLayout;
      TextInputLayout updateProfileLayout = d_2.a(rootView, id);
      if (updateProfileLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new UpdateProfileBirthdayBinding((ConstraintLayout) rootView, updateProfileEditText,
          updateProfileLayout);
    }
    // id still holds the lookup that came back null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

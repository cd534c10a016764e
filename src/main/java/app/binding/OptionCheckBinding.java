/*
 * Wraps a one-row option layout whose single required child is a Material checkbox under a
 * ConstraintLayout root. inflate builds the row and calls bind, which either returns the wrapper
 * or throws naming the missing checkbox.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import com.solbenex.R;

public final class OptionCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox optionCheckBox;

  private OptionCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox optionCheckBox) {
    this.rootView = rootView;
    this.optionCheckBox = optionCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionCheckBinding bind(@NonNull View rootView) {
    // With one required child the lookup, null check and exception sit inline instead of in a
    // labelled block.
    int id = R.id.optionCheckBox;
    MaterialCheckBox optionCheckBox = ViewBindings.findChildViewById(rootView, id);
    if (optionCheckBox == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the checkbox is found, so a missing checkbox is reported ahead of a
    // wrong root type.
    return new OptionCheckBinding((ConstraintLayout) rootView, optionCheckBox);
  }
}

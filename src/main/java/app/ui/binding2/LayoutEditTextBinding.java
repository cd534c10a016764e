/*
 * Binds a layout whose only bound view is its ConstraintLayout root. inflate creates it from the
 * layout resource, and bind wraps the root twice, as getRoot and as the public layout field,
 * without searching for any children.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solbenex.R;

public final class LayoutEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  private LayoutEditTextBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTextBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this explicit null check is the only missing-view error bind can
    // raise, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    return new LayoutEditTextBinding((ConstraintLayout) rootView, layout);
  }
}

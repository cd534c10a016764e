/*
 * Wraps a layout whose root is itself a single MaterialButton and exposes that view both as the
 * root and as the button field. Inflation hands the root straight to bind, which needs no child
 * lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbenex.R;
import com.google.android.material.button.MaterialButton;

public final class HistoryBottomButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  private HistoryBottomButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBottomButtonBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException before the casts, since there are no
    // children whose lookup would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same view, and a root that is not a MaterialButton throws
    // ClassCastException here.
    MaterialButton button = (MaterialButton) rootView;

    return new HistoryBottomButtonBinding((MaterialButton) rootView, button);
  }
}

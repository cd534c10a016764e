/*
 * Wraps the cell_rect layout without looking up child views: bind uses the root itself as
 * cellRectBottom, so both fields reference the same View.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbenex.R;

import androidx.viewbinding.ViewBinding;

public final class PairViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final View cellRectBottom;

  private PairViewBinding(@NonNull View rootView, @NonNull View cellRectBottom) {
    this.rootView = rootView;
    this.cellRectBottom = cellRectBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PairViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairViewBinding bind(@NonNull View rootView) {
    // Any View type is accepted, so no cast can fail here; only null is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PairViewBinding(rootView, rootView);
  }
}

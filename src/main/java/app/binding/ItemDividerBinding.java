/*
 * Wraps the item_divider layout, whose single view is both the binding's root and its itemDivider
 * field. inflate builds the view and hands it to bind. bind only checks for null and stores the
 * same reference twice, so no ID lookup can fail here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbenex.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDividerBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final View rootView;

  /**
   * Always the same object as rootView, so changes made through either field affect the one
   * divider view.
   */
  @androidx.annotation.NonNull
  public final View itemDivider;

  private ItemDividerBinding(@androidx.annotation.NonNull View rootView, @androidx.annotation.NonNull View itemDivider) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemDividerBinding bind(@androidx.annotation.NonNull View rootView) {
    // The annotation alone does not stop a null at run time, so bind checks explicitly and names
    // the parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the divider.
    View itemDivider = rootView;

    return new ItemDividerBinding(rootView, itemDivider);
  }

  @androidx.annotation.NonNull
  public static ItemDividerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemDividerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params of the
    // parent's type. Attaching is then done by hand below, and only when asked.
    View root = inflater.inflate(R.layout.item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

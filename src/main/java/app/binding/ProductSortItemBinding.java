/*
 * Wraps an inflated product_sort_item row and checks that both the attribute text and the selector
 * exist before handing them out. inflate creates the row with the parent used only for layout
 * params, optionally adds it, and then calls bind, so both paths share the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

/** The sort option row (product_sort_item): the option's title and its radio selector. */
public final class ProductSortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attribute;

  /**
   * Typed as CompoundButton, so any checkable button class with this id satisfies the lookup.
   */
  @NonNull
  public final CompoundButton selector;

  private ProductSortItemBinding(@NonNull LinearLayout rootView, @NonNull TextView attribute, @NonNull CompoundButton selector) {
    this.rootView = rootView;
    this.attribute = attribute;
    this.selector = selector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSortItemBinding bind(@NonNull View rootView) {
    TextView attribute = ViewBindings.findChildViewById(rootView, R.id.attribute);
    CompoundButton selector = ViewBindings.findChildViewById(rootView, R.id.selector);
    // Both lookups run before this check; if both are absent, the message names attribute because
    // the ternary tests attribute first.
    if (attribute == null || selector == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(attribute == null ? R.id.attribute : R.id.selector));
    }
    // The cast runs only after both children are found; a root other than a LinearLayout then
    // throws ClassCastException.
    return new ProductSortItemBinding((LinearLayout) rootView, attribute, selector);
  }
}

/*
 * Wraps a layout whose root is itself the products RecyclerView, with no children to look up. bind
 * takes that root, reached directly or through inflate, and stores it in both rootView and
 * productsRecyclerView, so the field and getRoot return the same list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbenex.R;

public final class ProductsList2Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  private ProductsList2Binding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView productsRecyclerView) {
    this.rootView = rootView;
    this.productsRecyclerView = productsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.products_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsList2Binding bind(@NonNull View rootView) {
    // No child lookup guards this path, so a null root is caught here and reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself; a root of any other type fails here with ClassCastException.
    RecyclerView productsRecyclerView = (RecyclerView) rootView;

    // The same cast object fills both slots, so changes through either field act on one view.
    return new ProductsList2Binding((RecyclerView) rootView, productsRecyclerView);
  }
}

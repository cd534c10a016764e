/*
 * Binds the order_status_layout layout, rooted at a LinearLayout, to a header image and a
 * FrameLayout. inflate creates the tree and calls bind, which requires both children by id. The
 * root itself is also exposed as container.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class OrderStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerLine;

  /**
   * Same object as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout orderStatusFragmentContainer;

  private OrderStatusLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerLine,
      @NonNull LinearLayout container,
      @NonNull FrameLayout orderStatusFragmentContainer) {
    this.rootView = rootView;
    this.headerLine = headerLine;
    this.container = container;
    this.orderStatusFragmentContainer = orderStatusFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached; attachToParent true requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.order_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.headerLine;
      ImageView headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, before the FrameLayout lookup
      // runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.orderStatusFragmentContainer;
      // The cast happens at this assignment, so a view under this id that is not a FrameLayout
      // throws ClassCastException rather than the missing-id error.
      FrameLayout orderStatusFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusFragmentContainer == null) {
        break missingId;
      }

      return new OrderStatusLayoutBinding((LinearLayout) rootView, headerLine, container,
          orderStatusFragmentContainer);
    }
    // Reached only by break, so id is R.id.headerLine or R.id.orderStatusFragmentContainer,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

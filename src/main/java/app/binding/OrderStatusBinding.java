/*
 * Binds the order_status layout, which holds two status labels, a status image and four
 * StoreOrderBarView instances under a ConstraintLayout root. inflate creates the tree from the
 * layout resource and passes its root to bind. bind resolves seven children by id in a fixed order
 * and builds the holder only when every one is present. The root stays private behind getRoot,
 * while the children are public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.solbenex.R;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinia.store.ui.storeorderdetail.orderprogress.StoreOrderBarView;

public final class OrderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView currentOrderStatusTextview;

  @NonNull
  public final TextView nextOrderStatusTextview;

  @NonNull
  public final ImageView orderStatusImageview;

  /**
   * Each bar field comes from its own id, order_bar1 to order_bar4, so swapping those ids in the
   * layout swaps which view each field holds.
   */
  @NonNull
  public final StoreOrderBarView orderBar1;

  @NonNull
  public final StoreOrderBarView orderBar2;

  @NonNull
  public final StoreOrderBarView orderBar3;

  @NonNull
  public final StoreOrderBarView orderBar4;

  private OrderStatusBinding(@NonNull ConstraintLayout root,
      @NonNull TextView currentOrderStatusTextview, @NonNull TextView nextOrderStatusTextview,
      @NonNull ImageView orderStatusImageview, @NonNull StoreOrderBarView orderBar1,
      @NonNull StoreOrderBarView orderBar2, @NonNull StoreOrderBarView orderBar3,
      @NonNull StoreOrderBarView orderBar4) {
    this.root = root;
    this.currentOrderStatusTextview = currentOrderStatusTextview;
    this.nextOrderStatusTextview = nextOrderStatusTextview;
    this.orderStatusImageview = orderStatusImageview;
    this.orderBar1 = orderBar1;
    this.orderBar2 = orderBar2;
    this.orderBar3 = orderBar3;
    this.orderBar4 = orderBar4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and stays detached, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params for the root.
    // Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.current_order_status_textview;
      TextView currentOrderStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (currentOrderStatusTextview == null) {
        break missingId;
      }

      id = R.id.next_order_status_textview;
      TextView nextOrderStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (nextOrderStatusTextview == null) {
        break missingId;
      }

      id = R.id.order_status_imageview;
      ImageView orderStatusImageview = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusImageview == null) {
        break missingId;
      }

      id = R.id.order_bar1;
      // A view found under order_bar1 must be a StoreOrderBarView. A view of another class with
      // this id fails the typed assignment with ClassCastException rather than reaching the
      // missing-view exception.
      StoreOrderBarView orderBar1 = ViewBindings.findChildViewById(rootView, id);
      if (orderBar1 == null) {
        break missingId;
      }

      id = R.id.order_bar2;
      StoreOrderBarView orderBar2 = ViewBindings.findChildViewById(rootView, id);
      if (orderBar2 == null) {
        break missingId;
      }

      id = R.id.order_bar3;
      StoreOrderBarView orderBar3 = ViewBindings.findChildViewById(rootView, id);
      if (orderBar3 == null) {
        break missingId;
      }

      id = R.id.order_bar4;
      StoreOrderBarView orderBar4 = ViewBindings.findChildViewById(rootView, id);
      if (orderBar4 == null) {
        break missingId;
      }

      return new OrderStatusBinding((ConstraintLayout) rootView, currentOrderStatusTextview,
          nextOrderStatusTextview, orderStatusImageview, orderBar1, orderBar2, orderBar3, orderBar4);
    }
    // Example: if the first three lookups succeed and order_bar1 is absent, id is R.id.order_bar1
    // at the break. The message then carries that resource's full name, and bars 2 to 4 are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

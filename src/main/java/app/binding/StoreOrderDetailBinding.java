package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.solbenex.R;

/** View binding for store_order_detail: a placed store order's invoice and buttons. */
public final class StoreOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar orderDetailToolbar;

  @NonNull
  public final RecyclerView invoiceRecyclerView;

  @NonNull
  public final Button backToHomeButton;

  @NonNull
  public final Button chatButton;

  private StoreOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar orderDetailToolbar, @NonNull RecyclerView invoiceRecyclerView, @NonNull Button backToHomeButton, @NonNull Button chatButton) {
    this.rootView = rootView;
    this.orderDetailToolbar = orderDetailToolbar;
    this.invoiceRecyclerView = invoiceRecyclerView;
    this.backToHomeButton = backToHomeButton;
    this.chatButton = chatButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderDetailToolbar;
      MaterialToolbar orderDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailToolbar == null) {
        break missingId;
      }

      id = R.id.invoiceRecyclerView;
      RecyclerView invoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.backToHomeButton;
      Button backToHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (backToHomeButton == null) {
        break missingId;
      }

      id = R.id.chatButton;
      Button chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      return new StoreOrderDetailBinding((ConstraintLayout) rootView, orderDetailToolbar, invoiceRecyclerView, backToHomeButton, chatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

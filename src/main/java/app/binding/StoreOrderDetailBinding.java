/*
 * Binds the store_order_detail layout: fifteen required child views and the ConstraintLayout root
 * are resolved once and exposed as final public fields. Both inflate overloads end in bind, which
 * checks each id in field order and throws a NullPointerException naming the first one absent. As
 * a result, a returned binding never has a null field. The class holds references only and sets no
 * content itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.solbenex.R;
import com.telvinia.store.ui.storeorderdetail.orderprogress.StoreOrderProgressView;

/** View binding for store_order_detail: a placed store order, its progress, invoice and buttons. */
public final class StoreOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar orderDetailToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView errorTextView;

  /**
   * A LinearLayout, unlike the root; it is looked up as a child, not cast from rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView referenceTextView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView etaTextView;

  @NonNull
  public final TextView vatTextView;

  @NonNull
  public final TextView paymentCardTextView;

  @NonNull
  public final StoreOrderProgressView orderProgressView;

  @NonNull
  public final RecyclerView invoiceRecyclerView;

  @NonNull
  public final Button trackOrderButton;

  @NonNull
  public final Button taxInvoiceButton;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final Button backToHomeButton;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private StoreOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar orderDetailToolbar, @NonNull ProgressBar progressBar, @NonNull TextView errorTextView, @NonNull LinearLayout contentLayout, @NonNull TextView referenceTextView, @NonNull TextView addressTextView, @NonNull TextView etaTextView, @NonNull TextView vatTextView, @NonNull TextView paymentCardTextView, @NonNull StoreOrderProgressView orderProgressView, @NonNull RecyclerView invoiceRecyclerView, @NonNull Button trackOrderButton, @NonNull Button taxInvoiceButton, @NonNull Button chatButton, @NonNull Button backToHomeButton) {
    this.rootView = rootView;
    this.orderDetailToolbar = orderDetailToolbar;
    this.progressBar = progressBar;
    this.errorTextView = errorTextView;
    this.contentLayout = contentLayout;
    this.referenceTextView = referenceTextView;
    this.addressTextView = addressTextView;
    this.etaTextView = etaTextView;
    this.vatTextView = vatTextView;
    this.paymentCardTextView = paymentCardTextView;
    this.orderProgressView = orderProgressView;
    this.invoiceRecyclerView = invoiceRecyclerView;
    this.trackOrderButton = trackOrderButton;
    this.taxInvoiceButton = taxInvoiceButton;
    this.chatButton = chatButton;
    this.backToHomeButton = backToHomeButton;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false keeps the inflated root as the return value while still letting
    // the parent shape its layout params.
    View root = inflater.inflate(R.layout.store_order_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true; a null parent makes
      // addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked. It is assigned before any break, which the read after
    // the block relies on.
    int id;
    // Lookups run in field order and stop at the first failure. With two views missing, only the
    // earlier one is reported; for example, progressBar is reported before chatButton.
    missingId: {
      id = R.id.orderDetailToolbar;
      MaterialToolbar orderDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.referenceTextView;
      TextView referenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (referenceTextView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.etaTextView;
      TextView etaTextView = ViewBindings.findChildViewById(rootView, id);
      if (etaTextView == null) {
        break missingId;
      }

      id = R.id.vatTextView;
      TextView vatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vatTextView == null) {
        break missingId;
      }

      id = R.id.paymentCardTextView;
      TextView paymentCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardTextView == null) {
        break missingId;
      }

      id = R.id.orderProgressView;
      // findChildViewById is generic, so the cast happens at this assignment; a view of another
      // class with this id throws ClassCastException here rather than the missing-view error.
      StoreOrderProgressView orderProgressView = ViewBindings.findChildViewById(rootView, id);
      if (orderProgressView == null) {
        break missingId;
      }

      id = R.id.invoiceRecyclerView;
      RecyclerView invoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.trackOrderButton;
      // All four buttons are typed as plain Button, so a MaterialButton or other Button subclass
      // in the layout also satisfies these lookups.
      Button trackOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderButton == null) {
        break missingId;
      }

      id = R.id.taxInvoiceButton;
      Button taxInvoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (taxInvoiceButton == null) {
        break missingId;
      }

      id = R.id.chatButton;
      Button chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.backToHomeButton;
      Button backToHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (backToHomeButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all fifteen children are found; a root of
      // another type throws ClassCastException here.
      return new StoreOrderDetailBinding((ConstraintLayout) rootView, orderDetailToolbar, progressBar, errorTextView, contentLayout, referenceTextView, addressTextView, etaTextView, vatTextView, paymentCardTextView, orderProgressView, invoiceRecyclerView, trackOrderButton, taxInvoiceButton, chatButton, backToHomeButton);
    }
    // Only the break path reaches here; getResourceName gives the package:type/entry form of the
    // id for the message, or throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the order_detail layout, whose root must be a
 * ConstraintLayout. inflate creates the hierarchy, optionally adds it to a parent, and passes it
 * to bind. bind looks up twenty-eight child views by ID in a fixed order. The first lookup that
 * returns null aborts binding with a NullPointerException naming that view's resource, so a
 * constructed instance has every field set. The fields are public and final, so callers read them
 * directly and configure the views themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;
import com.telvinia.store.ui.storeorderdetail.orderprogress.StoreOrderProgressView;
import com.telvinia.store.ui.widgets.banner.StoreBannerView;
import com.telvinia.ui.widgets.CofeMultiImageView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * concrete layout.
 */
public final class OrderDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout addressLayout;

  @androidx.annotation.NonNull
  public final TextView addressTextView;

  @androidx.annotation.NonNull
  public final TextView addressTitleTextView;

  @androidx.annotation.NonNull
  public final ImageView closeButton;

  @androidx.annotation.NonNull
  public final ConstraintLayout deliveryDateLayout;

  @androidx.annotation.NonNull
  public final TextView deliveryDateTextView;

  @androidx.annotation.NonNull
  public final TextView deliveryDateTitleTextView;

  @androidx.annotation.NonNull
  public final TextView errorTextView;

  @androidx.annotation.NonNull
  public final ConstraintLayout invoiceLayout;

  /**
   * Typed as MaterialButton rather than TextView, so the view in the layout under this ID must be
   * a MaterialButton or a subclass, or bind fails with a ClassCastException.
   */
  @androidx.annotation.NonNull
  public final MaterialButton invoicePendingTextview;

  @androidx.annotation.NonNull
  public final RecyclerView invoiceRecyclerView;

  /**
   * Typed as NestedScrollView, so scroll-specific methods can be called on it without a cast.
   */
  @androidx.annotation.NonNull
  public final NestedScrollView mainLayout;

  @androidx.annotation.NonNull
  public final TextView needHelpTextView;

  @androidx.annotation.NonNull
  public final ConstraintLayout orderNumberLayout;

  @androidx.annotation.NonNull
  public final TextView orderNumberTextView;

  @androidx.annotation.NonNull
  public final TextView orderNumberTitleTextView;

  @androidx.annotation.NonNull
  public final TextView orderPaidWithTextview;

  /**
   * Custom view types, such as this field and the two image and banner fields below, are stored
   * with their own class, so callers reach their specific methods through these fields directly.
   */
  @androidx.annotation.NonNull
  public final StoreOrderProgressView orderProgressView;

  @androidx.annotation.NonNull
  public final CofeMultiImageView paymentMultiImageView;

  @androidx.annotation.NonNull
  public final ConstraintLayout pricingLayout;

  @androidx.annotation.NonNull
  public final RecyclerView productsRecyclerView;

  @androidx.annotation.NonNull
  public final TextView productsTitleTextView;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final Button rateOrderButton;

  @androidx.annotation.NonNull
  public final MaterialButton taxInvoiceButton;

  @androidx.annotation.NonNull
  public final Button trackOrderButton;

  @androidx.annotation.NonNull
  public final StoreBannerView trackingBannerView;

  @androidx.annotation.NonNull
  public final TextView vatTextView;

  /**
   * Private so that instances come only from bind, which passes views only after each one has been
   * found and checked for null.
   */
  private OrderDetailBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout addressLayout, @androidx.annotation.NonNull TextView addressTextView,
      @androidx.annotation.NonNull TextView addressTitleTextView, @androidx.annotation.NonNull ImageView closeButton,
      @androidx.annotation.NonNull ConstraintLayout deliveryDateLayout, @androidx.annotation.NonNull TextView deliveryDateTextView,
      @androidx.annotation.NonNull TextView deliveryDateTitleTextView, @androidx.annotation.NonNull TextView errorTextView,
      @androidx.annotation.NonNull ConstraintLayout invoiceLayout, @androidx.annotation.NonNull MaterialButton invoicePendingTextview,
      @androidx.annotation.NonNull RecyclerView invoiceRecyclerView, @androidx.annotation.NonNull NestedScrollView mainLayout,
      @androidx.annotation.NonNull TextView needHelpTextView, @androidx.annotation.NonNull ConstraintLayout orderNumberLayout,
      @androidx.annotation.NonNull TextView orderNumberTextView, @androidx.annotation.NonNull TextView orderNumberTitleTextView,
      @androidx.annotation.NonNull TextView orderPaidWithTextview,
      @androidx.annotation.NonNull StoreOrderProgressView orderProgressView,
      @androidx.annotation.NonNull CofeMultiImageView paymentMultiImageView,
      @androidx.annotation.NonNull ConstraintLayout pricingLayout, @androidx.annotation.NonNull RecyclerView productsRecyclerView,
      @androidx.annotation.NonNull TextView productsTitleTextView, @androidx.annotation.NonNull ProgressBar progressBar,
      @androidx.annotation.NonNull Button rateOrderButton, @androidx.annotation.NonNull MaterialButton taxInvoiceButton,
      @androidx.annotation.NonNull Button trackOrderButton, @androidx.annotation.NonNull StoreBannerView trackingBannerView,
      @androidx.annotation.NonNull TextView vatTextView) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressTextView = addressTextView;
    this.addressTitleTextView = addressTitleTextView;
    this.closeButton = closeButton;
    this.deliveryDateLayout = deliveryDateLayout;
    this.deliveryDateTextView = deliveryDateTextView;
    this.deliveryDateTitleTextView = deliveryDateTitleTextView;
    this.errorTextView = errorTextView;
    this.invoiceLayout = invoiceLayout;
    this.invoicePendingTextview = invoicePendingTextview;
    this.invoiceRecyclerView = invoiceRecyclerView;
    this.mainLayout = mainLayout;
    this.needHelpTextView = needHelpTextView;
    this.orderNumberLayout = orderNumberLayout;
    this.orderNumberTextView = orderNumberTextView;
    this.orderNumberTitleTextView = orderNumberTitleTextView;
    this.orderPaidWithTextview = orderPaidWithTextview;
    this.orderProgressView = orderProgressView;
    this.paymentMultiImageView = paymentMultiImageView;
    this.pricingLayout = pricingLayout;
    this.productsRecyclerView = productsRecyclerView;
    this.productsTitleTextView = productsTitleTextView;
    this.progressBar = progressBar;
    this.rateOrderButton = rateOrderButton;
    this.taxInvoiceButton = taxInvoiceButton;
    this.trackOrderButton = trackOrderButton;
    this.trackingBannerView = trackingBannerView;
    this.vatTextView = vatTextView;
  }

  /**
   * The covariant return type narrows ViewBinding's View to ConstraintLayout, so callers get the
   * layout type without casting.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static OrderDetailBinding bind(@androidx.annotation.NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, which the code after the block turns into the error message.
    int id;
    // Every lookup that returns null breaks out of this block, while the success path returns from
    // inside it. The code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.address_layout;
      // findChildViewById returns null when no view with the ID is found. Its result is assigned
      // to the declared type, so a view of another class under this ID fails with
      // ClassCastException instead of taking the null path.
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so at any break id names the view that was
      // being searched for.
      id = R.id.address_text_view;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.address_title_text_view;
      TextView addressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTextView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.delivery_date_layout;
      ConstraintLayout deliveryDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateLayout == null) {
        break missingId;
      }

      id = R.id.delivery_date_text_view;
      TextView deliveryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTextView == null) {
        break missingId;
      }

      id = R.id.delivery_date_title_text_view;
      TextView deliveryDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.invoice_layout;
      ConstraintLayout invoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayout == null) {
        break missingId;
      }

      // For example, if the layout lacks this view, id still equals invoice_pending_textview when
      // the break runs, and the exception names that resource. None of the later views are ever
      // looked up.
      id = R.id.invoice_pending_textview;
      MaterialButton invoicePendingTextview = ViewBindings.findChildViewById(rootView, id);
      if (invoicePendingTextview == null) {
        break missingId;
      }

      id = R.id.invoice_recycler_view;
      RecyclerView invoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.need_help_text_view;
      TextView needHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (needHelpTextView == null) {
        break missingId;
      }

      id = R.id.order_number_layout;
      ConstraintLayout orderNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLayout == null) {
        break missingId;
      }

      id = R.id.order_number_text_view;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.order_number_title_text_view;
      TextView orderNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_paid_with_textview;
      TextView orderPaidWithTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderPaidWithTextview == null) {
        break missingId;
      }

      // Custom views are found the same way. The layout's view under this ID must be this class or
      // a subclass.
      id = R.id.order_progress_view;
      StoreOrderProgressView orderProgressView = ViewBindings.findChildViewById(rootView, id);
      if (orderProgressView == null) {
        break missingId;
      }

      id = R.id.payment_multi_image_view;
      CofeMultiImageView paymentMultiImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMultiImageView == null) {
        break missingId;
      }

      id = R.id.pricing_layout;
      ConstraintLayout pricingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricingLayout == null) {
        break missingId;
      }

      id = R.id.products_recycler_view;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.products_title_text_view;
      TextView productsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsTitleTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rate_order_button;
      Button rateOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderButton == null) {
        break missingId;
      }

      id = R.id.tax_invoice_button;
      MaterialButton taxInvoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (taxInvoiceButton == null) {
        break missingId;
      }

      id = R.id.track_order_button;
      Button trackOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderButton == null) {
        break missingId;
      }

      id = R.id.tracking_banner_view;
      StoreBannerView trackingBannerView = ViewBindings.findChildViewById(rootView, id);
      if (trackingBannerView == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all twenty-eight views were found.
      id = R.id.vat_text_view;
      TextView vatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vatTextView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here even after all child lookups succeeded.
      return new OrderDetailBinding((ConstraintLayout) rootView, addressLayout, addressTextView,
          addressTitleTextView, closeButton, deliveryDateLayout, deliveryDateTextView,
          deliveryDateTitleTextView, errorTextView, invoiceLayout, invoicePendingTextview,
          invoiceRecyclerView, mainLayout, needHelpTextView, orderNumberLayout, orderNumberTextView,
          orderNumberTitleTextView, orderPaidWithTextview, orderProgressView, paymentMultiImageView,
          pricingLayout, productsRecyclerView, productsTitleTextView, progressBar, rateOrderButton,
          taxInvoiceButton, trackOrderButton, trackingBannerView, vatTextView);
    }
    // Converts the numeric ID into its resource name so the message identifies the layout entry.
    // The exception type is NullPointerException whichever view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static OrderDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static OrderDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater create layout params of the
    // parent's type while deferring the attach decision to the flag below.
    View root = inflater.inflate(R.layout.order_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when attachToParent is true a missing view throws with
    // the root already added to parent.
    return bind(root);
  }
}

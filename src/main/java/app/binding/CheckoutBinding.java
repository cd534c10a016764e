/*
 * Binds the checkout layout's view tree to typed fields, so callers can reach each view without
 * looking it up themselves. A caller either passes an inflater to inflate, which builds the layout
 * and hands its root to bind, or passes an existing root straight to bind. bind looks up each
 * child view it needs by id in a fixed order and wraps the wallet row in its own binding. It
 * builds the instance only when every lookup has succeeded. The first missing id stops the walk
 * and is reported by resource name in a NullPointerException, and every field is final, so one
 * instance stays tied to the one tree it was bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.SwitchRowBinding;
import com.solbenex.R;
import com.telvinia.store.ui.widgets.banner.StoreBannerView;
import com.telvinia.ui.paymentmethods.button.PaymentMethodButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * As a ViewBinding it exposes its root through getRoot. Each public view field except
 * storeCheckoutContainer comes from an id lookup in bind, and storeCheckoutContainer is the root
 * itself.
 */
public final class CheckoutBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot; the same object is
   * also published as storeCheckoutContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addAddressButton;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView addressTitleTextView;

  @NonNull
  public final ImageView changeAddressButton;

  @NonNull
  public final MaterialToolbar checkoutToolbar;

  @NonNull
  public final TextView deliveryOptionTextView;

  @NonNull
  public final ConstraintLayout deliveryOptionsLayout;

  @NonNull
  public final RecyclerView deliveryOptionsRecyclerView;

  /**
   * A constraint-layout Group, which draws nothing itself; setting its visibility applies to the
   * views it references.
   */
  @NonNull
  public final Group groupDeliveryOptions;

  @NonNull
  public final TextView invalidPromoTextView;

  @NonNull
  public final ConstraintLayout invoiceLayout;

  @NonNull
  public final RecyclerView invoiceRecyclerView;

  @NonNull
  public final PaymentMethodButton layoutPaymentButton;

  /**
   * This field holds a nested binding, not a view, built over the row found under the layoutWallet
   * id; the row's own children are reached through the fields of that binding.
   */
  @NonNull
  public final SwitchRowBinding layoutWallet;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final StoreBannerView multipleShipmentBannerView;

  @NonNull
  public final EditText orderNotesEditText;

  @NonNull
  public final ConstraintLayout orderNotesLayout;

  @NonNull
  public final TextView orderNotesTextView;

  @NonNull
  public final TextView outOfZoneTextView;

  @NonNull
  public final TextView paymentMethodTextView;

  @NonNull
  public final Button placeOrderButton;

  @NonNull
  public final ConstraintLayout pricingLayout;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final TextView productsTitleTextView;

  @NonNull
  public final ImageView productsToggleButton;

  @NonNull
  public final TextView promoApplyButton;

  @NonNull
  public final TextInputLayout promoInput;

  /**
   * Looked up separately from promoInput and kept as its own field, so its text can be read
   * without going through the TextInputLayout.
   */
  @NonNull
  public final TextInputEditText promoInputEditText;

  @NonNull
  public final ConstraintLayout promoInputLayout;

  @NonNull
  public final TextView promoInputTitleTextView;

  @NonNull
  public final ConstraintLayout promoLayout;

  @NonNull
  public final TextView promoRemoveButton;

  @NonNull
  public final TextView promoTitleTextView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The same object as rootView. It is cast from the view passed to bind rather than found by id,
   * so its presence is never checked against an id.
   */
  @NonNull
  public final ConstraintLayout storeCheckoutContainer;

  @NonNull
  public final TextView vatTextView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDeliveryBottom;

  /**
   * Private, so instances come only from bind, which has null-checked each argument before calling
   * here; each argument is assigned to the field of the same name.
   */
  private CheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button addAddressButton,
      @NonNull ConstraintLayout addressLayout, @NonNull TextView addressTextView,
      @NonNull TextView addressTitleTextView, @NonNull ImageView changeAddressButton,
      @NonNull MaterialToolbar checkoutToolbar, @NonNull TextView deliveryOptionTextView,
      @NonNull ConstraintLayout deliveryOptionsLayout,
      @NonNull RecyclerView deliveryOptionsRecyclerView, @NonNull Group groupDeliveryOptions,
      @NonNull TextView invalidPromoTextView, @NonNull ConstraintLayout invoiceLayout,
      @NonNull RecyclerView invoiceRecyclerView, @NonNull PaymentMethodButton layoutPaymentButton,
      @NonNull SwitchRowBinding layoutWallet, @NonNull LinearLayoutCompat mainLayout,
      @NonNull StoreBannerView multipleShipmentBannerView, @NonNull EditText orderNotesEditText,
      @NonNull ConstraintLayout orderNotesLayout, @NonNull TextView orderNotesTextView,
      @NonNull TextView outOfZoneTextView, @NonNull TextView paymentMethodTextView,
      @NonNull Button placeOrderButton, @NonNull ConstraintLayout pricingLayout,
      @NonNull RecyclerView productsRecyclerView, @NonNull TextView productsTitleTextView,
      @NonNull ImageView productsToggleButton, @NonNull TextView promoApplyButton,
      @NonNull TextInputLayout promoInput, @NonNull TextInputEditText promoInputEditText,
      @NonNull ConstraintLayout promoInputLayout, @NonNull TextView promoInputTitleTextView,
      @NonNull ConstraintLayout promoLayout, @NonNull TextView promoRemoveButton,
      @NonNull TextView promoTitleTextView, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout storeCheckoutContainer, @NonNull TextView vatTextView,
      @NonNull View viewDeliveryBottom) {
    // These are plain assignments with no checks of their own; the non-null annotations hold
    // because bind tests each lookup first.
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addressLayout = addressLayout;
    this.addressTextView = addressTextView;
    this.addressTitleTextView = addressTitleTextView;
    this.changeAddressButton = changeAddressButton;
    this.checkoutToolbar = checkoutToolbar;
    this.deliveryOptionTextView = deliveryOptionTextView;
    this.deliveryOptionsLayout = deliveryOptionsLayout;
    this.deliveryOptionsRecyclerView = deliveryOptionsRecyclerView;
    this.groupDeliveryOptions = groupDeliveryOptions;
    this.invalidPromoTextView = invalidPromoTextView;
    this.invoiceLayout = invoiceLayout;
    this.invoiceRecyclerView = invoiceRecyclerView;
    this.layoutPaymentButton = layoutPaymentButton;
    this.layoutWallet = layoutWallet;
    this.mainLayout = mainLayout;
    this.multipleShipmentBannerView = multipleShipmentBannerView;
    this.orderNotesEditText = orderNotesEditText;
    this.orderNotesLayout = orderNotesLayout;
    this.orderNotesTextView = orderNotesTextView;
    this.outOfZoneTextView = outOfZoneTextView;
    this.paymentMethodTextView = paymentMethodTextView;
    this.placeOrderButton = placeOrderButton;
    this.pricingLayout = pricingLayout;
    this.productsRecyclerView = productsRecyclerView;
    this.productsTitleTextView = productsTitleTextView;
    this.productsToggleButton = productsToggleButton;
    this.promoApplyButton = promoApplyButton;
    this.promoInput = promoInput;
    this.promoInputEditText = promoInputEditText;
    this.promoInputLayout = promoInputLayout;
    this.promoInputTitleTextView = promoInputTitleTextView;
    this.promoLayout = promoLayout;
    this.promoRemoveButton = promoRemoveButton;
    this.promoTitleTextView = promoTitleTextView;
    this.scrollView = scrollView;
    this.storeCheckoutContainer = storeCheckoutContainer;
    this.vatTextView = vatTextView;
    this.viewDeliveryBottom = viewDeliveryBottom;
  }

  /**
   * Returns the root held since construction, which is the same instance as
   * storeCheckoutContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. Because the root gets no parent at inflation, the root's own layout
   * attributes are not turned into layout params, and it stays detached until the caller adds it.
   */
  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation, and the view is attached by hand
   * afterwards if asked. When attachToParent is true, parent must be non-null, because addView is
   * called on it directly.
   */
  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root; passing true would make
    // inflate return the parent instead, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Returns a full binding or throws: a NullPointerException naming the first missing id, or a
   * ClassCastException if a found view or the root has a different type than declared. No
   * partially bound instance is ever returned.
   */
  @NonNull
  public static CheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    int id;
    // Labelled block. Each break jumps past the return to the throw below. Because id is assigned
    // before every lookup, it always holds the id that just failed. For example, if
    // addAddressButton and addressLayout are found but addressTextView is not, the break leaves id
    // equal to R.id.addressTextView, and the message ends with that id's resource name.
    missingId: {
      id = R.id.addAddressButton;
      // findChildViewById returns null rather than throwing when no view has the id. Its generic
      // result is cast to the declared type, so a view with the right id but the wrong class
      // throws ClassCastException here.
      Button addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.addressTitleTextView;
      TextView addressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTextView == null) {
        break missingId;
      }

      id = R.id.changeAddressButton;
      ImageView changeAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressButton == null) {
        break missingId;
      }

      id = R.id.checkoutToolbar;
      MaterialToolbar checkoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbar == null) {
        break missingId;
      }

      id = R.id.deliveryOptionTextView;
      TextView deliveryOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionTextView == null) {
        break missingId;
      }

      id = R.id.deliveryOptionsLayout;
      ConstraintLayout deliveryOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsLayout == null) {
        break missingId;
      }

      id = R.id.deliveryOptionsRecyclerView;
      RecyclerView deliveryOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.groupDeliveryOptions;
      Group groupDeliveryOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupDeliveryOptions == null) {
        break missingId;
      }

      id = R.id.invalidPromoTextView;
      TextView invalidPromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (invalidPromoTextView == null) {
        break missingId;
      }

      id = R.id.invoiceLayout;
      ConstraintLayout invoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayout == null) {
        break missingId;
      }

      id = R.id.invoiceRecyclerView;
      RecyclerView invoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.layoutPaymentButton;
      PaymentMethodButton layoutPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentButton == null) {
        break missingId;
      }

      id = R.id.layoutWallet;
      // Found as a plain View because only the binding built over it is stored, not the row
      // itself.
      View layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }
      // The wrapping happens right after the null check, so any exception from
      // SwitchRowBinding.bind leaves this method before the remaining views are looked up.
      SwitchRowBinding binding_layoutWallet = SwitchRowBinding.bind(layoutWallet);

      id = R.id.mainLayout;
      LinearLayoutCompat mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.multipleShipmentBannerView;
      StoreBannerView multipleShipmentBannerView = ViewBindings.findChildViewById(rootView, id);
      if (multipleShipmentBannerView == null) {
        break missingId;
      }

      id = R.id.orderNotesEditText;
      EditText orderNotesEditText = ViewBindings.findChildViewById(rootView, id);
      if (orderNotesEditText == null) {
        break missingId;
      }

      id = R.id.orderNotesLayout;
      ConstraintLayout orderNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNotesLayout == null) {
        break missingId;
      }

      id = R.id.orderNotesTextView;
      TextView orderNotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNotesTextView == null) {
        break missingId;
      }

      id = R.id.outOfZoneTextView;
      TextView outOfZoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (outOfZoneTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodTextView;
      TextView paymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.placeOrderButton;
      Button placeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButton == null) {
        break missingId;
      }

      id = R.id.pricingLayout;
      ConstraintLayout pricingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricingLayout == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.productsTitleTextView;
      TextView productsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsTitleTextView == null) {
        break missingId;
      }

      id = R.id.productsToggleButton;
      ImageView productsToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (productsToggleButton == null) {
        break missingId;
      }

      id = R.id.promoApplyButton;
      TextView promoApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (promoApplyButton == null) {
        break missingId;
      }

      id = R.id.promoInput;
      TextInputLayout promoInput = ViewBindings.findChildViewById(rootView, id);
      if (promoInput == null) {
        break missingId;
      }

      id = R.id.promoInputEditText;
      TextInputEditText promoInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (promoInputEditText == null) {
        break missingId;
      }

      id = R.id.promoInputLayout;
      ConstraintLayout promoInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoInputLayout == null) {
        break missingId;
      }

      id = R.id.promoInputTitleTextView;
      TextView promoInputTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoInputTitleTextView == null) {
        break missingId;
      }

      id = R.id.promoLayout;
      ConstraintLayout promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }

      id = R.id.promoRemoveButton;
      TextView promoRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (promoRemoveButton == null) {
        break missingId;
      }

      id = R.id.promoTitleTextView;
      TextView promoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoTitleTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root itself becomes this field, with no lookup. The cast throws ClassCastException if
      // the view passed in is not a ConstraintLayout. No id is assigned here, because this step
      // never breaks to the reporting code.
      ConstraintLayout storeCheckoutContainer = (ConstraintLayout) rootView;

      id = R.id.vatTextView;
      TextView vatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vatTextView == null) {
        break missingId;
      }

      id = R.id.viewDeliveryBottom;
      View viewDeliveryBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // argument, so rootView and storeCheckoutContainer end up as one object.
      return new CheckoutBinding((ConstraintLayout) rootView, addAddressButton, addressLayout,
          addressTextView, addressTitleTextView, changeAddressButton, checkoutToolbar,
          deliveryOptionTextView, deliveryOptionsLayout, deliveryOptionsRecyclerView,
          groupDeliveryOptions, invalidPromoTextView, invoiceLayout, invoiceRecyclerView,
          layoutPaymentButton, binding_layoutWallet, mainLayout, multipleShipmentBannerView,
          orderNotesEditText, orderNotesLayout, orderNotesTextView, outOfZoneTextView,
          paymentMethodTextView, placeOrderButton, pricingLayout, productsRecyclerView,
          productsTitleTextView, productsToggleButton, promoApplyButton, promoInput,
          promoInputEditText, promoInputLayout, promoInputTitleTextView, promoLayout,
          promoRemoveButton, promoTitleTextView, scrollView, storeCheckoutContainer, vatTextView,
          viewDeliveryBottom);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/name form, for example <package>:id/vatTextView when vatTextView was the first
    // view missing. This local shares the label's name, which Java allows because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; the id's
    // resource name in the message is its only detail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

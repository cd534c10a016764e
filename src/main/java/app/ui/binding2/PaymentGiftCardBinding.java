/*
 * Binds the gift-card payment screen. It holds plain child views plus four included sub-layouts.
 * Each sub-layout is passed to its own binding class, so callers reach nested views through
 * paymentMethodsLayout, progressBar, toolbarContainer and useCreditsFirstLayout. bind walks the
 * tree in one fixed sequence, mixing id lookups, a root cast and nested binds, and stops at the
 * first failure. The root LinearLayout is stored twice, as rootView and as contentLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountDueTv;

  @NonNull
  public final TextView amountDueValueTv;

  /**
   * Typed as View, so any view class carrying this id is accepted without a type mismatch.
   */
  @NonNull
  public final View divider;

  /**
   * A Barrier draws nothing, but bind still requires its id. Removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final CardView giftCardImageContainer;

  @NonNull
  public final ImageView giftCardIv;

  @NonNull
  public final TextView giftCardNameTv;

  /**
   * Same object as rootView, cast from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView messageTv;

  /**
   * Holds the binding of the included layout rather than the raw view. That binding's own bind
   * runs inside this class's bind.
   */
  @NonNull
  public final PaymentMethodsBinding paymentMethodsLayout;

  @NonNull
  public final TextView placeOrderTv;

  @NonNull
  public final DialogInfiniteProgressbarBinding progressBar;

  @NonNull
  public final TitleToolbarBinding toolbarContainer;

  @NonNull
  public final UseCreditsFirstBinding useCreditsFirstLayout;

  /**
   * Private; bind calls it only after every lookup and nested bind has succeeded.
   */
  private PaymentGiftCardBinding(@NonNull LinearLayout rootView, @NonNull TextView amountDueTv,
      @NonNull TextView amountDueValueTv, @NonNull View divider, @NonNull Barrier endBarrier,
      @NonNull CardView giftCardImageContainer, @NonNull ImageView giftCardIv,
      @NonNull TextView giftCardNameTv, @NonNull LinearLayout contentLayout,
      @NonNull TextView headerTv, @NonNull TextView messageTv,
      @NonNull PaymentMethodsBinding paymentMethodsLayout, @NonNull TextView placeOrderTv,
      @NonNull DialogInfiniteProgressbarBinding progressBar,
      @NonNull TitleToolbarBinding toolbarContainer,
      @NonNull UseCreditsFirstBinding useCreditsFirstLayout) {
    this.rootView = rootView;
    this.amountDueTv = amountDueTv;
    this.amountDueValueTv = amountDueValueTv;
    this.divider = divider;
    this.endBarrier = endBarrier;
    this.giftCardImageContainer = giftCardImageContainer;
    this.giftCardIv = giftCardIv;
    this.giftCardNameTv = giftCardNameTv;
    this.contentLayout = contentLayout;
    this.headerTv = headerTv;
    this.messageTv = messageTv;
    this.paymentMethodsLayout = paymentMethodsLayout;
    this.placeOrderTv = placeOrderTv;
    this.progressBar = progressBar;
    this.toolbarContainer = toolbarContainer;
    this.useCreditsFirstLayout = useCreditsFirstLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentGiftCardBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in 'id' for the error message.
    int id;
    missingId: {
      // If several ids are missing, only the first one in this sequence is reported.
      id = R.id.amountDueTv;
      TextView amountDueTv = ViewBindings.findChildViewById(rootView, id);
      if (amountDueTv == null) {
        break missingId;
      }

      id = R.id.amountDueValueTv;
      TextView amountDueValueTv = ViewBindings.findChildViewById(rootView, id);
      if (amountDueValueTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endBarrier;
      // findChildViewById casts its result to the declared type, so a view of another class with
      // this id throws ClassCastException here rather than returning null.
      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.giftCardImageContainer;
      CardView giftCardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCardImageContainer == null) {
        break missingId;
      }

      id = R.id.giftCardIv;
      ImageView giftCardIv = ViewBindings.findChildViewById(rootView, id);
      if (giftCardIv == null) {
        break missingId;
      }

      id = R.id.giftCardNameTv;
      TextView giftCardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (giftCardNameTv == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException only after the seven lookups above have succeeded.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The field headerTv is found by the id headerText, so an error names headerText.
      id = R.id.headerText;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.paymentMethodsLayout;
      // Looked up as a plain View because only its presence is checked here. The nested binding
      // decides what the included layout must contain.
      View paymentMethodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws surfaces before
      // a missing placeOrderTv could be reported.
      PaymentMethodsBinding bindingPaymentMethodsLayout = PaymentMethodsBinding.bind(paymentMethodsLayout);

      id = R.id.placeOrderTv;
      TextView placeOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Same pattern as above: presence is checked first, then the included view is wrapped in its
      // own binding.
      DialogInfiniteProgressbarBinding bindingProgressBar = DialogInfiniteProgressbarBinding.bind(progressBar);

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      TitleToolbarBinding bindingToolbarContainer = TitleToolbarBinding.bind(toolbarContainer);

      id = R.id.useCreditsFirstLayout;
      View useCreditsFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (useCreditsFirstLayout == null) {
        break missingId;
      }
      UseCreditsFirstBinding bindingUseCreditsFirstLayout = UseCreditsFirstBinding.bind(useCreditsFirstLayout);

      return new PaymentGiftCardBinding((LinearLayout) rootView, amountDueTv, amountDueValueTv,
          divider, endBarrier, giftCardImageContainer, giftCardIv, giftCardNameTv, contentLayout,
          headerTv, messageTv, bindingPaymentMethodsLayout, placeOrderTv, bindingProgressBar,
          bindingToolbarContainer, bindingUseCreditsFirstLayout);
    }
    // Example: if every view up to messageTv is found but paymentMethodsLayout is absent, id holds
    // R.id.paymentMethodsLayout. No nested bind has run yet, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

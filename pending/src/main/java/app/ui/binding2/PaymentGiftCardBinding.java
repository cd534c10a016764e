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

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Holds the views of activity_payment_gift_card, including four nested bindings for included
 * layouts; bind fills every field or throws.
 */
public final class PaymentGiftCardBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final TextView amountDueTv;

  @m0_2
  public final TextView amountDueValueTv;

  @m0_2
  public final View divider;

  @m0_2
  public final Barrier endBarrier;

  @m0_2
  public final CardView giftCardImageContainer;

  @m0_2
  public final ImageView giftCardIv;

  @m0_2
  public final TextView giftCardNameTv;

  @m0_2
  public final LinearLayout contentLayout;

  @m0_2
  public final TextView headerTv;

  @m0_2
  public final TextView messageTv;

  @m0_2
  public final PaymentMethodsBinding paymentMethodsLayout;

  @m0_2
  public final TextView placeOrderTv;

  @m0_2
  public final DialogInfiniteProgressbarBinding progressBar;

  @m0_2
  public final TitleToolbarBinding toolbarContainer;

  @m0_2
  public final UseCreditsFirstBinding useCreditsFirstLayout;

  private PaymentGiftCardBinding(@m0_2 LinearLayout rootView, @m0_2 TextView amountDueTv,
      @m0_2 TextView amountDueValueTv, @m0_2 View divider, @m0_2 Barrier endBarrier,
      @m0_2 CardView giftCardImageContainer, @m0_2 ImageView giftCardIv,
      @m0_2 TextView giftCardNameTv, @m0_2 LinearLayout contentLayout,
      @m0_2 TextView headerTv, @m0_2 TextView messageTv,
      @m0_2 PaymentMethodsBinding paymentMethodsLayout, @m0_2 TextView placeOrderTv,
      @m0_2 DialogInfiniteProgressbarBinding progressBar,
      @m0_2 TitleToolbarBinding toolbarContainer,
      @m0_2 UseCreditsFirstBinding useCreditsFirstLayout) {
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
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static PaymentGiftCardBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static PaymentGiftCardBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_payment_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static PaymentGiftCardBinding bind(@m0_2 View rootView) {
    // The first lookup that fails leaves its id in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.amountDueTv;
      TextView amountDueTv = d_2.a(rootView, id);
      if (amountDueTv == null) {
        break missingId;
      }

      id = R.id.amountDueValueTv;
      TextView amountDueValueTv = d_2.a(rootView, id);
      if (amountDueValueTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = d_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endBarrier;
      Barrier endBarrier = d_2.a(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.giftCardImageContainer;
      CardView giftCardImageContainer = d_2.a(rootView, id);
      if (giftCardImageContainer == null) {
        break missingId;
      }

      id = R.id.giftCardIv;
      ImageView giftCardIv = d_2.a(rootView, id);
      if (giftCardIv == null) {
        break missingId;
      }

      id = R.id.giftCardNameTv;
      TextView giftCardNameTv = d_2.a(rootView, id);
      if (giftCardNameTv == null) {
        break missingId;
      }

      // The root is reused as contentLayout, so both refer to one LinearLayout; it is cast here
      // with no lookup and so is never reported missing.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The XML id is headerText while the field is headerTv.
      id = R.id.headerText;
      TextView headerTv = d_2.a(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = d_2.a(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.paymentMethodsLayout;
      View paymentMethodsLayout = d_2.a(rootView, id);
      if (paymentMethodsLayout == null) {
        break missingId;
      }
      // The included layout is bound by its own bind, which runs its own lookups and can throw its
      // own missing-view error naming an id inside that layout.
      PaymentMethodsBinding bindingPaymentMethodsLayout = PaymentMethodsBinding.bind(paymentMethodsLayout);

      id = R.id.placeOrderTv;
      TextView placeOrderTv = d_2.a(rootView, id);
      if (placeOrderTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Same pattern: only the include's root is checked here; its children are checked by
      // DialogInfiniteProgressbarBinding.bind.
      DialogInfiniteProgressbarBinding bindingProgressBar = DialogInfiniteProgressbarBinding.bind(progressBar);

      id = R.id.toolbarContainer;
      View toolbarContainer = d_2.a(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Any view missing inside the toolbar include is reported by TitleToolbarBinding.bind, not
      // by the message below.
      TitleToolbarBinding bindingToolbarContainer = TitleToolbarBinding.bind(toolbarContainer);

      id = R.id.useCreditsFirstLayout;
      View useCreditsFirstLayout = d_2.a(rootView, id);
      if (useCreditsFirstLayout == null) {
        break missingId;
      }
      // Nested bindings are built before the outer one, so a failure in any include stops the
      // whole bind.
      UseCreditsFirstBinding bindingUseCreditsFirstLayout = UseCreditsFirstBinding.bind(useCreditsFirstLayout);

      return new PaymentGiftCardBinding((LinearLayout) rootView, amountDueTv, amountDueValueTv,
          divider, endBarrier, giftCardImageContainer, giftCardIv, giftCardNameTv, contentLayout,
          headerTv, messageTv, bindingPaymentMethodsLayout, placeOrderTv, bindingProgressBar,
          bindingToolbarContainer, bindingUseCreditsFirstLayout);
    }
    // id names the first missing view in this layout; failures inside included layouts never reach
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

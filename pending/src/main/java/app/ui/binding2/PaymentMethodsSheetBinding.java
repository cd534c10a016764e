package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binds the modalbottomsheet_payment_methods layout; all fields are non-null once bind() returns.
 */
public final class PaymentMethodsSheetBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final LinearLayout container;

  @m0_2
  public final ImageView closePaymentMethodIv;

  @m0_2
  public final View divider;

  @m0_2
  public final TextView paymentMethodTitleTv;

  @m0_2
  public final RecyclerView paymentMethodsRv;

  private PaymentMethodsSheetBinding(@m0_2 LinearLayout rootView,
      @m0_2 LinearLayout container, @m0_2 ImageView closePaymentMethodIv,
      @m0_2 View divider, @m0_2 TextView paymentMethodTitleTv,
      @m0_2 RecyclerView paymentMethodsRv) {
    this.rootView = rootView;
    this.container = container;
    this.closePaymentMethodIv = closePaymentMethodIv;
    this.divider = divider;
    this.paymentMethodTitleTv = paymentMethodTitleTv;
    this.paymentMethodsRv = paymentMethodsRv;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static PaymentMethodsSheetBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static PaymentMethodsSheetBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.modalbottomsheet_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static PaymentMethodsSheetBinding bind(@m0_2 View rootView) {
    int id;
    // id holds the last looked-up view so a missing one can be reported by name
    missingId: {
      // container is the root view itself, not a child lookup, so it never fails the missing-ID
      // check and needs rootView to be a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.closePaymentMethodIv;
      ImageView closePaymentMethodIv = (ImageView) d_2.a(rootView, id);
      if (closePaymentMethodIv == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is kept as a plain View, so any view type in the layout under this ID is accepted.
      View divider = d_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitleTv;
      TextView paymentMethodTitleTv = (TextView) d_2.a(rootView, id);
      if (paymentMethodTitleTv == null) {
        break missingId;
      }

      id = R.id.paymentMethodsRv;
      RecyclerView paymentMethodsRv = (RecyclerView) d_2.a(rootView, id);
      if (paymentMethodsRv == null) {
        break missingId;
      }

      return new PaymentMethodsSheetBinding((LinearLayout) rootView, container, closePaymentMethodIv,
          divider, paymentMethodTitleTv, paymentMethodsRv);
    }
    // id still holds the ID that was looked up last, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbenex.R;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Holds the views of item_payment_method_credits; bind fills every field or throws, so no field is
 * ever null.
 */
public final class PaymentMethodCreditsBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final TextView availableCreditsTv;

  @m0_2
  public final ImageView cofeCreditsCheckbox;

  @m0_2
  public final LinearLayout container;

  @m0_2
  public final TextView cofeCreditsErrorTv;

  @m0_2
  public final ImageView cofeCreditsIcon;

  @m0_2
  public final TextView cofeCreditsTv;

  @m0_2
  public final LinearLayout tiersContainer;

  private PaymentMethodCreditsBinding(@m0_2 LinearLayout rootView,
      @m0_2 TextView availableCreditsTv, @m0_2 ImageView cofeCreditsCheckbox,
      @m0_2 LinearLayout container, @m0_2 TextView cofeCreditsErrorTv,
      @m0_2 ImageView cofeCreditsIcon, @m0_2 TextView cofeCreditsTv,
      @m0_2 LinearLayout tiersContainer) {
    this.rootView = rootView;
    this.availableCreditsTv = availableCreditsTv;
    this.cofeCreditsCheckbox = cofeCreditsCheckbox;
    this.container = container;
    this.cofeCreditsErrorTv = cofeCreditsErrorTv;
    this.cofeCreditsIcon = cofeCreditsIcon;
    this.cofeCreditsTv = cofeCreditsTv;
    this.tiersContainer = tiersContainer;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static PaymentMethodCreditsBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static PaymentMethodCreditsBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below so that bind always
    // sees the detached or attached root alike.
    View root = inflater.inflate(R.layout.item_payment_method_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static PaymentMethodCreditsBinding bind(@m0_2 View rootView) {
    // The first lookup that fails leaves its id in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.availableCreditsTv;
      TextView availableCreditsTv = d_2.a(rootView, id);
      if (availableCreditsTv == null) {
        break missingId;
      }

      id = R.id.cofeCreditsCheckbox;
      ImageView cofeCreditsCheckbox = d_2.a(rootView, id);
      if (cofeCreditsCheckbox == null) {
        break missingId;
      }

      // The root is bound as container, so container and rootView refer to the same LinearLayout;
      // this cast cannot fail a lookup and so sits between the id checks.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.cofeCreditsErrorTv;
      TextView cofeCreditsErrorTv = d_2.a(rootView, id);
      if (cofeCreditsErrorTv == null) {
        break missingId;
      }

      id = R.id.cofeCreditsIcon;
      ImageView cofeCreditsIcon = d_2.a(rootView, id);
      if (cofeCreditsIcon == null) {
        break missingId;
      }

      id = R.id.cofeCreditsTv;
      TextView cofeCreditsTv = d_2.a(rootView, id);
      if (cofeCreditsTv == null) {
        break missingId;
      }

      id = R.id.tiersContainer;
      LinearLayout tiersContainer = d_2.a(rootView, id);
      if (tiersContainer == null) {
        break missingId;
      }

      return new PaymentMethodCreditsBinding((LinearLayout) rootView, availableCreditsTv,
          cofeCreditsCheckbox, container, cofeCreditsErrorTv, cofeCreditsIcon, cofeCreditsTv,
          tiersContainer);
    }
    // Only reached through a break, with id naming the first missing view rather than any later
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the payment-methods modal sheet layout. inflate always routes
 * through bind. bind uses the root LinearLayout itself as container, then looks up four child IDs
 * in order. The first absent ID stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentMethodsSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView closePaymentMethodIv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView paymentMethodTitleTv;

  @NonNull
  public final RecyclerView paymentMethodsRv;

  private PaymentMethodsSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView closePaymentMethodIv,
      @NonNull View divider, @NonNull TextView paymentMethodTitleTv,
      @NonNull RecyclerView paymentMethodsRv) {
    this.rootView = rootView;
    this.container = container;
    this.closePaymentMethodIv = closePaymentMethodIv;
    this.divider = divider;
    this.paymentMethodTitleTv = paymentMethodTitleTv;
    this.paymentMethodsRv = paymentMethodsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.modalbottomsheet_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsSheetBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last looked-up view so a missing one can be reported by name
    missingId: {
      // container is the root itself, checked before any lookup. A root that is not a LinearLayout
      // fails here with ClassCastException, and the field is the same object getRoot returns.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.closePaymentMethodIv;
      ImageView closePaymentMethodIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePaymentMethodIv == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View, so any view type with this ID satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitleTv;
      TextView paymentMethodTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitleTv == null) {
        break missingId;
      }

      id = R.id.paymentMethodsRv;
      RecyclerView paymentMethodsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRv == null) {
        break missingId;
      }

      return new PaymentMethodsSheetBinding((LinearLayout) rootView, container, closePaymentMethodIv,
          divider, paymentMethodTitleTv, paymentMethodsRv);
    }
    // Example: if closePaymentMethodIv is found but divider is not, id holds R.id.divider at the
    // break, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

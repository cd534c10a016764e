/*
 * Binds the credits payment-method item, exposing its text, icon and container views as final
 * fields. Both inflate overloads delegate to bind, which checks each required id in order and
 * builds the instance only when all are present. The root LinearLayout is stored both as rootView
 * and as container. tiersContainer is a separate LinearLayout found by id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentMethodCreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableCreditsTv;

  @NonNull
  public final ImageView cofeCreditsCheckbox;

  /**
   * Same object as rootView. It is not found by id, so it can never be the cause of a missing-view
   * error.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView cofeCreditsErrorTv;

  @NonNull
  public final ImageView cofeCreditsIcon;

  @NonNull
  public final TextView cofeCreditsTv;

  /**
   * Found by id under the root, so it is a different view from container.
   */
  @NonNull
  public final LinearLayout tiersContainer;

  /**
   * Private; only reached from bind once all six child lookups have succeeded.
   */
  private PaymentMethodCreditsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableCreditsTv, @NonNull ImageView cofeCreditsCheckbox,
      @NonNull LinearLayout container, @NonNull TextView cofeCreditsErrorTv,
      @NonNull ImageView cofeCreditsIcon, @NonNull TextView cofeCreditsTv,
      @NonNull LinearLayout tiersContainer) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_payment_method_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodCreditsBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in 'id' for the error message.
    int id;
    missingId: {
      // Lookups run in this order. If several ids are missing, only the first in the sequence
      // appears in the error.
      id = R.id.availableCreditsTv;
      TextView availableCreditsTv = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditsTv == null) {
        break missingId;
      }

      id = R.id.cofeCreditsCheckbox;
      ImageView cofeCreditsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cofeCreditsCheckbox == null) {
        break missingId;
      }

      // This cast runs after two lookups. A root that is not a LinearLayout therefore fails with
      // ClassCastException only if availableCreditsTv and cofeCreditsCheckbox were found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.cofeCreditsErrorTv;
      TextView cofeCreditsErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (cofeCreditsErrorTv == null) {
        break missingId;
      }

      id = R.id.cofeCreditsIcon;
      ImageView cofeCreditsIcon = ViewBindings.findChildViewById(rootView, id);
      if (cofeCreditsIcon == null) {
        break missingId;
      }

      id = R.id.cofeCreditsTv;
      TextView cofeCreditsTv = ViewBindings.findChildViewById(rootView, id);
      if (cofeCreditsTv == null) {
        break missingId;
      }

      id = R.id.tiersContainer;
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of being reported as missing.
      LinearLayout tiersContainer = ViewBindings.findChildViewById(rootView, id);
      if (tiersContainer == null) {
        break missingId;
      }

      return new PaymentMethodCreditsBinding((LinearLayout) rootView, availableCreditsTv,
          cofeCreditsCheckbox, container, cofeCreditsErrorTv, cofeCreditsIcon, cofeCreditsTv,
          tiersContainer);
    }
    // Example: if only cofeCreditsErrorTv is absent, the first two lookups and the cast pass, id
    // holds R.id.cofeCreditsErrorTv, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

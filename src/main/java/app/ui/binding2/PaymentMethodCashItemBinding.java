/*
 * Binds the checkbox image, icon and text of the item_payment_method_cash layout to typed fields,
 * with the root also exposed as container. Both inflate overloads inflate the layout and delegate
 * to bind. bind finds each view by ID in order and throws NullPointerException naming the first
 * one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class PaymentMethodCashItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cashCheckbox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView cashIcon;

  @NonNull
  public final TextView cashText;

  /**
   * Only bind calls this; rootView and container are the same object.
   */
  private PaymentMethodCashItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cashCheckbox, @NonNull ConstraintLayout container,
      @NonNull ImageView cashIcon, @NonNull TextView cashText) {
    this.rootView = rootView;
    this.cashCheckbox = cashCheckbox;
    this.container = container;
    this.cashIcon = cashIcon;
    this.cashText = cashText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodCashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodCashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params, then attached by addView only when asked; a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_payment_method_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodCashItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cashCheckbox is checked before the root cast, so its absence is reported even when the
      // root is of the wrong class.
      id = R.id.cashCheckbox;
      ImageView cashCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cashCheckbox == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cashIconIv;
      ImageView cashIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashIcon == null) {
        break missingId;
      }

      id = R.id.cashTv;
      TextView cashText = ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }

      return new PaymentMethodCashItemBinding((ConstraintLayout) rootView, cashCheckbox, container,
          cashIcon, cashText);
    }
    // For example, with cashTv absent, id still holds that ID from the last lookup, and
    // getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

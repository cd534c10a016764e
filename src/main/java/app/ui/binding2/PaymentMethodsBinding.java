/*
 * Holds typed references to the views of the payment-methods layout: the CVV input with its group
 * and spacer, an info icon, and the method's image, name and title. inflate creates the tree from
 * layout_payment_methods and passes the root to bind. bind looks up each view by id and throws on
 * the first one that is absent. The root ConstraintLayout is stored twice, as rootView and as
 * layoutPaymentMethod, so both fields refer to the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field and its id share the capitalized name CVVEt. This field is the edit text, while
   * inputCVV is a separate TextInputLayout.
   */
  @NonNull
  public final TextInputEditText CVVEt;

  /**
   * A ConstraintLayout Group, which can set the visibility of several referenced views as one.
   * bind finds it by id like any child view.
   */
  @NonNull
  public final Group cvvGroup;

  @NonNull
  public final Space cvvSpace;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextInputLayout inputCVV;

  /**
   * Not a separate view: bind assigns the root itself here, so this field and getRoot always
   * return the same layout.
   */
  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final ImageView paymentMethodImageIv;

  @NonNull
  public final TextView paymentMethodNameTv;

  @NonNull
  public final TextView paymentMethodTitleTv;

  private PaymentMethodsBinding(@NonNull ConstraintLayout rootView,
                                @NonNull TextInputEditText CVVEt, @NonNull Group cvvGroup,
                                @NonNull Space cvvSpace, @NonNull ImageView infoButton,
                                @NonNull TextInputLayout inputCVV,
                                @NonNull ConstraintLayout layoutPaymentMethod,
                                @NonNull LinearLayout paymentLayout,
                                @NonNull ImageView paymentMethodImageIv,
                                @NonNull TextView paymentMethodNameTv,
                                @NonNull TextView paymentMethodTitleTv) {
    this.rootView = rootView;
    this.CVVEt = CVVEt;
    this.cvvGroup = cvvGroup;
    this.cvvSpace = cvvSpace;
    this.infoButton = infoButton;
    this.inputCVV = inputCVV;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.paymentLayout = paymentLayout;
    this.paymentMethodImageIv = paymentMethodImageIv;
    this.paymentMethodNameTv = paymentMethodNameTv;
    this.paymentMethodTitleTv = paymentMethodTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here. Attaching happens after inflation, so passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Nine lookups run in field order before the binding is built. If CVVEt, cvvGroup and cvvSpace
    // are present but infoButton is absent, id is R.id.infoButton when the block exits and the
    // remaining four lookups never run.
    missingId: {
      id = R.id.CVVEt;
      TextInputEditText CVVEt = ViewBindings.findChildViewById(rootView, id);
      if (CVVEt == null) {
        break missingId;
      }

      id = R.id.cvvGroup;
      Group cvvGroup = ViewBindings.findChildViewById(rootView, id);
      if (cvvGroup == null) {
        break missingId;
      }

      id = R.id.cvvSpace;
      Space cvvSpace = ViewBindings.findChildViewById(rootView, id);
      if (cvvSpace == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.inputCVV;
      TextInputLayout inputCVV = ViewBindings.findChildViewById(rootView, id);
      if (inputCVV == null) {
        break missingId;
      }

      // No lookup happens here and id is not changed, because the root is reused. This step cannot
      // hit the missing-view path, but the cast throws ClassCastException if the root is not a
      // ConstraintLayout, before paymentLayout is searched.
      ConstraintLayout layoutPaymentMethod = (ConstraintLayout) rootView;

      id = R.id.paymentLayout;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodImageIv;
      ImageView paymentMethodImageIv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImageIv == null) {
        break missingId;
      }

      id = R.id.paymentMethodNameTv;
      TextView paymentMethodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNameTv == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitleTv;
      TextView paymentMethodTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitleTv == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; rootView and
      // layoutPaymentMethod are passed the same object.
      return new PaymentMethodsBinding((ConstraintLayout) rootView, CVVEt, cvvGroup, cvvSpace,
          infoButton, inputCVV, layoutPaymentMethod, paymentLayout, paymentMethodImageIv,
          paymentMethodNameTv, paymentMethodTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

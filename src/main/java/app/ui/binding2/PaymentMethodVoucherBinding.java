/*
 * Binds the voucher row of the payment method list. It gives typed access to the voucher input
 * field and its layout, the error text, the QR scan and valid-state icons, and the remove and
 * validate controls. inflate creates the layout and hands the root to bind. bind resolves all
 * eight children in sequence and builds the binding only when every one is found. Otherwise it
 * throws a NullPointerException that names the first missing id.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PaymentMethodVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind fills it by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextInputEditText addVoucherEditText;

  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final TextInputLayout addVoucherInputLayout;

  @NonNull
  public final ImageView qrCodeScanImage;

  @NonNull
  public final TextView removeVoucherText;

  @NonNull
  public final ImageView validVoucherImage;

  @NonNull
  public final TextView validateVoucherText;

  /**
   * Unlike containerLayout, this is a child found under the root by the voucherContainer id, so
   * the two fields are different views.
   */
  @NonNull
  public final ConstraintLayout voucherContainer;

  private PaymentMethodVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextInputEditText addVoucherEditText,
      @NonNull TextView errorMessageText, @NonNull TextInputLayout addVoucherInputLayout,
      @NonNull ImageView qrCodeScanImage, @NonNull TextView removeVoucherText,
      @NonNull ImageView validVoucherImage, @NonNull TextView validateVoucherText,
      @NonNull ConstraintLayout voucherContainer) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.addVoucherEditText = addVoucherEditText;
    this.errorMessageText = errorMessageText;
    this.addVoucherInputLayout = addVoucherInputLayout;
    this.qrCodeScanImage = qrCodeScanImage;
    this.removeVoucherText = removeVoucherText;
    this.validVoucherImage = validVoucherImage;
    this.validateVoucherText = validateVoucherText;
    this.voucherContainer = voucherContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_method_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodVoucherBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout; otherwise ClassCastException is thrown before any id is
    // checked.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;
    int id;
    // id is updated before every lookup so that, on a break, it identifies exactly which required
    // view was missing.
    missingId: {
      // The lookup order fixes which id is reported when several views are missing; reordering
      // these steps changes the error message but not the success path.
      id = R.id.addVoucherEt;
      TextInputEditText addVoucherEditText = ViewBindings.findChildViewById(rootView, id);
      if (addVoucherEditText == null) {
        break missingId;
      }
      id = R.id.errorMessageTv;
      TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }
      id = R.id.inputAddVoucher;
      // The looked-up view is cast to the declared type when it is assigned. A view with this id
      // but of an unrelated class throws ClassCastException rather than taking the missing-view
      // path.
      TextInputLayout addVoucherInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVoucherInputLayout == null) {
        break missingId;
      }
      id = R.id.qrCodeScanIv;
      ImageView qrCodeScanImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeScanImage == null) {
        break missingId;
      }
      id = R.id.removeVoucherTv;
      TextView removeVoucherText = ViewBindings.findChildViewById(rootView, id);
      if (removeVoucherText == null) {
        break missingId;
      }
      id = R.id.validVoucherIv;
      ImageView validVoucherImage = ViewBindings.findChildViewById(rootView, id);
      if (validVoucherImage == null) {
        break missingId;
      }
      id = R.id.validateVoucherBtn;
      // The view under this id is held as a TextView, so the layout element must be a TextView or
      // a subclass of it.
      TextView validateVoucherText = ViewBindings.findChildViewById(rootView, id);
      if (validateVoucherText == null) {
        break missingId;
      }
      id = R.id.voucherContainer;
      ConstraintLayout voucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherContainer == null) {
        break missingId;
      }

      return new PaymentMethodVoucherBinding((ConstraintLayout) rootView, containerLayout,
          addVoucherEditText, errorMessageText, addVoucherInputLayout, qrCodeScanImage,
          removeVoucherText, validVoucherImage, validateVoucherText, voucherContainer);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

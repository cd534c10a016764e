/*
 * Binds the views of the payment-success dialog: an icon, an OK text, and a title and description
 * text under a ConstraintLayout root. inflate builds the layout and hands its root to bind. bind
 * looks up the four children in a fixed order and throws, naming the first one absent. A binding
 * is therefore returned only when every field is set.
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

public final class AlertdialogPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final TextView successDescription;

  private AlertdialogPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView okText, @NonNull TextView successTitle,
      @NonNull TextView successDescription) {
    this.rootView = rootView;
    this.icon = icon;
    this.okText = okText;
    this.successTitle = successTitle;
    this.successDescription = successDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. When attachToParent is true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.alertdialog_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogPaymentSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id pointing at the missing
    // view. The order iconIv, okTv, paymentSuccessful, paymentSuccessfulDescription decides which
    // one is reported when several are absent.
    missingId: {
      id = R.id.iconIv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.paymentSuccessful;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.paymentSuccessfulDescription;
      TextView successDescription = ViewBindings.findChildViewById(rootView, id);
      if (successDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AlertdialogPaymentSuccessBinding((ConstraintLayout) rootView, icon, okText,
          successTitle, successDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

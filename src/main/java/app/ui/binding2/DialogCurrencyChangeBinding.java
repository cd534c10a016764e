/*
 * Binds the currency-change dialog layout to typed fields. The inflate methods create the layout
 * and pass its root to bind, while bind alone attaches to a view that is already inflated. bind
 * resolves six child views in declaration order and throws on the first one absent, so no instance
 * is ever built with a missing view. The root has to be a ConstraintLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class DialogCurrencyChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final TextView btnWalletSetting;

  @NonNull
  public final ImageView creditImageView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private DialogCurrencyChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnOkay, @NonNull TextView btnWalletSetting,
      @NonNull ImageView creditImageView, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOkay = btnOkay;
    this.btnWalletSetting = btnWalletSetting;
    this.creditImageView = creditImageView;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrencyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container to be applied against,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrencyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root instead of parent, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_currency_change, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrencyChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set, which skips the constructor
    // and falls through to the throw below.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.btn_wallet_setting;
      TextView btnWalletSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletSetting == null) {
        break missingId;
      }

      id = R.id.creditImageView;
      ImageView creditImageView = ViewBindings.findChildViewById(rootView, id);
      if (creditImageView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after every
      // child was found.
      return new DialogCurrencyChangeBinding((ConstraintLayout) rootView, btnClose, btnOkay,
          btnWalletSetting, creditImageView, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without btn_wallet_setting, btn_close and btn_okay are found, the third lookup
    // breaks, and the message ends with a name of the form package:id/btn_wallet_setting.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the big voucher-redeem item layout so callers get its icon ImageView and vendor logo
 * CardView as fields. inflate creates the view_vocher_redeem_big_item tree and hands the root to
 * bind. bind looks up iconIv and then vendorLogoContainer, and throws a NullPointerException
 * naming the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class VoucherRedeemBigItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id iconIv, the same id name the redeem-gift-card dialog binding uses for its
   * icon field.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView vendorLogoContainer;

  private VoucherRedeemBigItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull CardView vendorLogoContainer) {
    this.rootView = rootView;
    this.icon = icon;
    this.vendorLogoContainer = vendorLogoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherRedeemBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent contributes only layout parameters. Because attaching is done through addView, passing
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static VoucherRedeemBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vocher_redeem_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherRedeemBigItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iconIv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.vendorLogoContainer;
      CardView vendorLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogoContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise ClassCastException follows both successful
      // lookups.
      return new VoucherRedeemBigItemBinding((ConstraintLayout) rootView, icon,
          vendorLogoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the voucher rewards dialog layout: a ConstraintLayout root holding a flow layout for
 * images, two text views and a card container. bind casts the root first, then looks up the
 * children by id in a fixed order and throws at the first one missing. The container field and
 * rootView refer to the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import org.apmem.tools.layouts.FlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoucherRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it comes from the root cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A FlowLayout from the org.apmem library. A view with this id of any other class throws
   * ClassCastException during bind.
   */
  @NonNull
  public final FlowLayout imageHolder;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView promotionTv;

  @NonNull
  public final CardView vendorLogoContainer;

  /**
   * Private; reached only from bind once every lookup has succeeded.
   */
  private VoucherRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FlowLayout imageHolder,
      @NonNull TextView messageTv, @NonNull TextView promotionTv,
      @NonNull CardView vendorLogoContainer) {
    this.rootView = rootView;
    this.container = container;
    this.imageHolder = imageHolder;
    this.messageTv = messageTv;
    this.promotionTv = promotionTv;
    this.vendorLogoContainer = vendorLogoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.alertdialog_voucher_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherRewardsBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in 'id' for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type fails with ClassCastException first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // If several ids are missing, the first one in this order is reported.
      id = R.id.imageHolder;
      FlowLayout imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.promotionTv;
      TextView promotionTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionTv == null) {
        break missingId;
      }

      id = R.id.vendorLogoContainer;
      CardView vendorLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogoContainer == null) {
        break missingId;
      }

      return new VoucherRewardsBinding((ConstraintLayout) rootView, container, imageHolder,
          messageTv, promotionTv, vendorLogoContainer);
    }
    // Example: a layout without promotionTv passes the imageHolder and messageTv lookups, leaves
    // id at R.id.promotionTv, and throws with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

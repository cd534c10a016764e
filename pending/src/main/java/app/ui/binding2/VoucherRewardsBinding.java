package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import org.apmem.tools.layouts.FlowLayout;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Holds the views of alertdialog_voucher_rewards; the root is also exposed as container, and bind
 * fills every field or throws.
 */
public final class VoucherRewardsBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final ConstraintLayout container;

  @m0_2
  public final FlowLayout imageHolder;

  @m0_2
  public final TextView messageTv;

  @m0_2
  public final TextView promotionTv;

  @m0_2
  public final CardView vendorLogoContainer;

  private VoucherRewardsBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 ConstraintLayout container, @m0_2 FlowLayout imageHolder,
      @m0_2 TextView messageTv, @m0_2 TextView promotionTv,
      @m0_2 CardView vendorLogoContainer) {
    this.rootView = rootView;
    this.container = container;
    this.imageHolder = imageHolder;
    this.messageTv = messageTv;
    this.promotionTv = promotionTv;
    this.vendorLogoContainer = vendorLogoContainer;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static VoucherRewardsBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static VoucherRewardsBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alertdialog_voucher_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static VoucherRewardsBinding bind(@m0_2 View rootView) {
    // The first lookup that fails leaves its id in 'id' for the error message.
    int id;
    missingId: {
      // container is the root itself, so it is never reported missing; a root of another type
      // fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageHolder;
      // FlowLayout comes from the org.apmem layouts library; a view of another type under this id
      // fails with a cast error.
      FlowLayout imageHolder = d_2.a(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = d_2.a(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.promotionTv;
      TextView promotionTv = d_2.a(rootView, id);
      if (promotionTv == null) {
        break missingId;
      }

      id = R.id.vendorLogoContainer;
      CardView vendorLogoContainer = d_2.a(rootView, id);
      if (vendorLogoContainer == null) {
        break missingId;
      }

      return new VoucherRewardsBinding((ConstraintLayout) rootView, container, imageHolder,
          messageTv, promotionTv, vendorLogoContainer);
    }
    // Only reached through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

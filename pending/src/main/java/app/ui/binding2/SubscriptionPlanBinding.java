package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbenex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Holds the views of item_subscription_my_plans, whose root is a MaterialCardView exposed both as
 * getRoot and as card.
 */
public final class SubscriptionPlanBinding implements c_2 {
  @m0_2
  private final MaterialCardView rootView;

  @m0_2
  public final MaterialCardView card;

  @m0_2
  public final TextView dailyLimitTv;

  @m0_2
  public final TextView planDescriptionTv;

  @m0_2
  public final TextView expiryTv;

  @m0_2
  public final ImageView nextIv;

  @m0_2
  public final ShapeableImageView subscriptionBrandIv;

  @m0_2
  public final TextView titleTv;

  private SubscriptionPlanBinding(@m0_2 MaterialCardView rootView,
      @m0_2 MaterialCardView card, @m0_2 TextView dailyLimitTv,
      @m0_2 TextView planDescriptionTv, @m0_2 TextView expiryTv, @m0_2 ImageView nextIv,
      @m0_2 ShapeableImageView subscriptionBrandIv, @m0_2 TextView titleTv) {
    this.rootView = rootView;
    this.card = card;
    this.dailyLimitTv = dailyLimitTv;
    this.planDescriptionTv = planDescriptionTv;
    this.expiryTv = expiryTv;
    this.nextIv = nextIv;
    this.subscriptionBrandIv = subscriptionBrandIv;
    this.titleTv = titleTv;
  }

  @Override
  @m0_2
  public MaterialCardView getRoot() {
    return rootView;
  }

  @m0_2
  public static SubscriptionPlanBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static SubscriptionPlanBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription_my_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static SubscriptionPlanBinding bind(@m0_2 View rootView) {
    // The first lookup that fails leaves its id in 'id' for the error message.
    int id;
    missingId: {
      // card is the root itself, not a child lookup, so it can never be reported as missing.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.dailyLimitTextView;
      TextView dailyLimitTv = d_2.a(rootView, id);
      if (dailyLimitTv == null) {
        break missingId;
      }

      // Bound from descriptionTextView, the same id name that SelectedProductBinding uses for
      // descriptionTv.
      id = R.id.descriptionTextView;
      TextView planDescriptionTv = d_2.a(rootView, id);
      if (planDescriptionTv == null) {
        break missingId;
      }

      id = R.id.expiryTextView;
      TextView expiryTv = d_2.a(rootView, id);
      if (expiryTv == null) {
        break missingId;
      }

      id = R.id.nextImageView;
      ImageView nextIv = d_2.a(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.subscriptionBrandImageView;
      // The lookup is typed as ShapeableImageView; a different view type under this id fails with
      // a cast error rather than the missing-id message.
      ShapeableImageView subscriptionBrandIv = d_2.a(rootView, id);
      if (subscriptionBrandIv == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTv = d_2.a(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new SubscriptionPlanBinding((MaterialCardView) rootView, card, dailyLimitTv,
          planDescriptionTv, expiryTv, nextIv, subscriptionBrandIv, titleTv);
    }
    // Reached only through a break, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

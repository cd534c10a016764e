/*
 * Binds the subscription plan card, whose root is a MaterialCardView holding text and image views.
 * bind first casts the root, then looks up each child by id in a fixed order. It returns a full
 * instance or throws naming the first missing id. The card field and rootView refer to the same
 * object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbenex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, cast from the root rather than found by id.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView dailyLimitTv;

  @NonNull
  public final TextView planDescriptionTv;

  @NonNull
  public final TextView expiryTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final ShapeableImageView subscriptionBrandIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; only bind constructs instances, after all lookups pass.
   */
  private SubscriptionPlanBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull TextView dailyLimitTv,
      @NonNull TextView planDescriptionTv, @NonNull TextView expiryTv, @NonNull ImageView nextIv,
      @NonNull ShapeableImageView subscriptionBrandIv, @NonNull TextView titleTv) {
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
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_subscription_my_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPlanBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in 'id' for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type throws ClassCastException before any child is
      // checked.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.dailyLimitTextView;
      TextView dailyLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimitTv == null) {
        break missingId;
      }

      // The field planDescriptionTv uses the id descriptionTextView, so a missing-view error names
      // descriptionTextView.
      id = R.id.descriptionTextView;
      TextView planDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (planDescriptionTv == null) {
        break missingId;
      }

      id = R.id.expiryTextView;
      TextView expiryTv = ViewBindings.findChildViewById(rootView, id);
      if (expiryTv == null) {
        break missingId;
      }

      id = R.id.nextImageView;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.subscriptionBrandImageView;
      // findChildViewById casts to the declared type. A plain ImageView with this id throws
      // ClassCastException instead of counting as missing.
      ShapeableImageView subscriptionBrandIv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBrandIv == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new SubscriptionPlanBinding((MaterialCardView) rootView, card, dailyLimitTv,
          planDescriptionTv, expiryTv, nextIv, subscriptionBrandIv, titleTv);
    }
    // Example: if titleTextView is the only absent id, all earlier lookups pass, id holds
    // R.id.titleTextView, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

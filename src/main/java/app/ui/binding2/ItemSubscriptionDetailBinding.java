/*
 * Binds one subscription-detail item layout to typed references for thirteen views. inflate
 * creates R.layout.item_subscription_detail and calls bind. bind looks up twelve required children
 * in field order, uses the root itself as contentLayout, and then calls the private constructor.
 * Any missing ID stops binding with a NullPointerException that names it, so a partially bound
 * item is never returned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSubscriptionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bound from R.id.cardView2, not from an ID matching the field name, so a failure message for
   * this view names cardView2.
   */
  @NonNull
  public final MaterialCardView cupsCardView;

  /**
   * Guidelines are required like any other view: a missing guideline aborts binding even though
   * nothing else here uses it.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView maxCupPerDayTextView;

  @NonNull
  public final TextView remainingCupsCountDaysTextView;

  @NonNull
  public final TextView remainingCupsTextView;

  /**
   * Declared as a plain Button, so a MaterialButton, which extends Button, also passes the
   * lookup's cast.
   */
  @NonNull
  public final Button renewNowButton;

  /**
   * Declared as CardView, so a MaterialCardView, which extends CardView, also satisfies it.
   */
  @NonNull
  public final CardView subscribedBannerContainer;

  @NonNull
  public final ImageView subscribedCupsImageView;

  @NonNull
  public final TextView subscribedCupsTextView;

  /**
   * Same object as rootLayout; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView subscriptionImageView;

  @NonNull
  public final TextView subscriptionNameTextView;

  /**
   * Private. Many parameters share the TextView type, so a swap between this signature and the
   * call in bind would compile without error; their order must stay matched.
   */
  private ItemSubscriptionDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView cupsCardView, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull TextView maxCupPerDayTextView,
      @NonNull TextView remainingCupsCountDaysTextView, @NonNull TextView remainingCupsTextView,
      @NonNull Button renewNowButton, @NonNull CardView subscribedBannerContainer,
      @NonNull ImageView subscribedCupsImageView, @NonNull TextView subscribedCupsTextView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView subscriptionImageView,
      @NonNull TextView subscriptionNameTextView) {
    this.rootLayout = rootLayout;
    this.cupsCardView = cupsCardView;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.maxCupPerDayTextView = maxCupPerDayTextView;
    this.remainingCupsCountDaysTextView = remainingCupsCountDaysTextView;
    this.remainingCupsTextView = remainingCupsTextView;
    this.renewNowButton = renewNowButton;
    this.subscribedBannerContainer = subscribedBannerContainer;
    this.subscribedCupsImageView = subscribedCupsImageView;
    this.subscribedCupsTextView = subscribedCupsTextView;
    this.contentLayout = contentLayout;
    this.subscriptionImageView = subscriptionImageView;
    this.subscriptionNameTextView = subscriptionNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the item's own root; a given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_subscription_detail, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup ID and the field name differ here, so renaming the ID in the layout requires a
      // change on this line.
      id = R.id.cardView2;
      MaterialCardView cupsCardView = ViewBindings.findChildViewById(rootView, id);
      if (cupsCardView == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.maxCupPerDayTextView;
      TextView maxCupPerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxCupPerDayTextView == null) {
        break missingId;
      }

      id = R.id.remainingCupsCountDaysTextView;
      TextView remainingCupsCountDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingCupsCountDaysTextView == null) {
        break missingId;
      }

      id = R.id.remainingCupsTextView;
      TextView remainingCupsTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingCupsTextView == null) {
        break missingId;
      }

      id = R.id.renewNowButton;
      Button renewNowButton = ViewBindings.findChildViewById(rootView, id);
      if (renewNowButton == null) {
        break missingId;
      }

      id = R.id.subscribedBannerContainer;
      CardView subscribedBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribedBannerContainer == null) {
        break missingId;
      }

      id = R.id.subscribedCupsImageView;
      ImageView subscribedCupsImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscribedCupsImageView == null) {
        break missingId;
      }

      id = R.id.subscribedCupsTextView;
      TextView subscribedCupsTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscribedCupsTextView == null) {
        break missingId;
      }

      // The cast sits between lookups. A wrong root type throws ClassCastException only if the
      // first ten children were found; an earlier missing ID is reported instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.subscriptionImageView;
      ShapeableImageView subscriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionImageView == null) {
        break missingId;
      }

      id = R.id.subscriptionNameTextView;
      TextView subscriptionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNameTextView == null) {
        break missingId;
      }

      // The root is passed twice, as rootLayout and as contentLayout.
      return new ItemSubscriptionDetailBinding((ConstraintLayout) rootView, cupsCardView,
          guideline7, guideline8, maxCupPerDayTextView, remainingCupsCountDaysTextView,
          remainingCupsTextView, renewNowButton, subscribedBannerContainer, subscribedCupsImageView,
          subscribedCupsTextView, contentLayout, subscriptionImageView, subscriptionNameTextView);
    }
    // Lookups stop at the first null: if guideline8 and renewNowButton are both missing, only
    // guideline8's name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

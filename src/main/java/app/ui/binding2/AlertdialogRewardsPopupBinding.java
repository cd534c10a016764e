/*
 * Wraps the views of the rewards popup layout so callers get typed references instead of repeated
 * lookups. Either inflate the layout through an inflate method, which hands the new root to bind,
 * or call bind directly on a view already inflated from that layout. bind looks up eight required
 * children in a fixed order and throws at the first one absent, so a constructed instance holds
 * every view. The root must be a CardView, and it serves both as getRoot and as rootCardView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class AlertdialogRewardsPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewInnerProductContainer;

  @NonNull
  public final CardView rootCardView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView congatulatinsTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView newTierTv;

  @NonNull
  public final ImageView tierLogoIv;

  @NonNull
  public final TextView tierTv;

  @NonNull
  public final TextView viewRewardsTv;

  private AlertdialogRewardsPopupBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewInnerProductContainer, @NonNull CardView rootCardView,
      @NonNull ImageView closeIv, @NonNull TextView congatulatinsTv, @NonNull ImageView logoIv,
      @NonNull TextView newTierTv, @NonNull ImageView tierLogoIv, @NonNull TextView tierTv,
      @NonNull TextView viewRewardsTv) {
    this.rootView = rootView;
    this.cardViewInnerProductContainer = cardViewInnerProductContainer;
    this.rootCardView = rootCardView;
    this.closeIv = closeIv;
    this.congatulatinsTv = congatulatinsTv;
    this.logoIv = logoIv;
    this.newTierTv = newTierTv;
    this.tierLogoIv = tierLogoIv;
    this.tierTv = tierTv;
    this.viewRewardsTv = viewRewardsTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogRewardsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogRewardsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs; parent only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.alertdialog_rewards_popup, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogRewardsPopupBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cardViewInnerProductContainer;
      CardView cardViewInnerProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInnerProductContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookup searches only the root's
      // descendants; a root of another type throws ClassCastException here.
      CardView rootCardView = (CardView) rootView;

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.congatulatinsTv;
      TextView congatulatinsTv = ViewBindings.findChildViewById(rootView, id);
      if (congatulatinsTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.newTierTv;
      TextView newTierTv = ViewBindings.findChildViewById(rootView, id);
      if (newTierTv == null) {
        break missingId;
      }

      id = R.id.tierLogoIv;
      ImageView tierLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (tierLogoIv == null) {
        break missingId;
      }

      id = R.id.tierTv;
      TextView tierTv = ViewBindings.findChildViewById(rootView, id);
      if (tierTv == null) {
        break missingId;
      }

      id = R.id.viewRewardsTv;
      TextView viewRewardsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewRewardsTv == null) {
        break missingId;
      }

      return new AlertdialogRewardsPopupBinding((CardView) rootView,
          cardViewInnerProductContainer, rootCardView, closeIv, congatulatinsTv, logoIv, newTierTv,
          tierLogoIv, tierTv, viewRewardsTv);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

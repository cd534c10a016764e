/*
 * Gives typed access to the eighteen child views of the item_reward_card_reward_available layout,
 * whose root is a CardView. The root is also exposed as the cardView field. The children include
 * two CircularProgressBar instances, a RecyclerView, nested ConstraintLayout sections, an inner
 * CardView, and two fields typed as plain View. inflate builds the tree and delegates to bind.
 * bind looks up every child by id in field order and either returns the binding or throws naming
 * the first missing id. Callers read the public fields directly and attach getRoot().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.solbenex.ui.views.CircularProgressBar;

public final class RewardAvailableCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the app's CircularProgressBar; the layout view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final CircularProgressBar availableRewardBackgroundEllipse;

  @NonNull
  public final TextView availableRewardHowItWorksTv;

  @NonNull
  public final CircularProgressBar availableRewardProgressEllipse;

  @NonNull
  public final ImageView bean;

  /**
   * A separate card inside the layout, found by id; it is not the root, which is held by cardView.
   */
  @NonNull
  public final CardView cardViewInner;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView levelTitleTv;

  /**
   * Also typed as plain View; only its presence under this id is checked, not its class.
   */
  @NonNull
  public final View recycleViewCLickLayer;

  /**
   * The root itself: the same object as rootView and getRoot(), not a looked-up child.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Names such as rewardAvailabeHeaderView must match the layout's ids exactly, since each field
   * is bound through an R.id constant of the same name.
   */
  @NonNull
  public final ConstraintLayout rewardAvailabeHeaderView;

  @NonNull
  public final TextView rewardAvailableBeansNo;

  @NonNull
  public final TextView rewardAvailableBeansToUpgradeTv;

  @NonNull
  public final TextView rewardAvailableBrandCollectedBeans;

  @NonNull
  public final ConstraintLayout rewardAvailableInfoDetailView;

  @NonNull
  public final TextView rewardAvailableLevelToUpgradeTv;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final RecyclerView rewardsRv;

  @NonNull
  public final ImageView topRightIconIv;

  /**
   * Nineteen parameters in the same order as the call at the end of bind. Several share a type,
   * for example the seven TextViews and the two CircularProgressBars, so a reordering would still
   * compile but wire the wrong views.
   */
  private RewardAvailableCardBinding(@NonNull CardView rootView,
      @NonNull CircularProgressBar availableRewardBackgroundEllipse,
      @NonNull TextView availableRewardHowItWorksTv,
      @NonNull CircularProgressBar availableRewardProgressEllipse, @NonNull ImageView bean,
      @NonNull CardView cardViewInner, @NonNull View divider, @NonNull TextView levelTitleTv,
      @NonNull View recycleViewCLickLayer, @NonNull CardView cardView,
      @NonNull ConstraintLayout rewardAvailabeHeaderView,
      @NonNull TextView rewardAvailableBeansNo,
      @NonNull TextView rewardAvailableBeansToUpgradeTv,
      @NonNull TextView rewardAvailableBrandCollectedBeans,
      @NonNull ConstraintLayout rewardAvailableInfoDetailView,
      @NonNull TextView rewardAvailableLevelToUpgradeTv, @NonNull TextView rewardTv,
      @NonNull RecyclerView rewardsRv, @NonNull ImageView topRightIconIv) {
    this.rootView = rootView;
    this.availableRewardBackgroundEllipse = availableRewardBackgroundEllipse;
    this.availableRewardHowItWorksTv = availableRewardHowItWorksTv;
    this.availableRewardProgressEllipse = availableRewardProgressEllipse;
    this.bean = bean;
    this.cardViewInner = cardViewInner;
    this.divider = divider;
    this.levelTitleTv = levelTitleTv;
    this.recycleViewCLickLayer = recycleViewCLickLayer;
    this.cardView = cardView;
    this.rewardAvailabeHeaderView = rewardAvailabeHeaderView;
    this.rewardAvailableBeansNo = rewardAvailableBeansNo;
    this.rewardAvailableBeansToUpgradeTv = rewardAvailableBeansToUpgradeTv;
    this.rewardAvailableBrandCollectedBeans = rewardAvailableBrandCollectedBeans;
    this.rewardAvailableInfoDetailView = rewardAvailableInfoDetailView;
    this.rewardAvailableLevelToUpgradeTv = rewardAvailableLevelToUpgradeTv;
    this.rewardTv = rewardTv;
    this.rewardsRv = rewardsRv;
    this.topRightIconIv = topRightIconIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardAvailableCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardAvailableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_reward_card_reward_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardAvailableCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order, and the first missing view ends the block. For example, if bean
    // is missing, id holds R.id.bean at the break, so the message names bean, and cardViewInner
    // and the later lookups are never attempted.
    missingId: {
      id = R.id.availableRewardBackgroundEllipse;
      // The typed local means a view of another class under this id throws ClassCastException here
      // instead of reaching the missing-view path.
      CircularProgressBar availableRewardBackgroundEllipse = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardBackgroundEllipse == null) {
        break missingId;
      }

      id = R.id.availableRewardHowItWorksTv;
      TextView availableRewardHowItWorksTv = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardHowItWorksTv == null) {
        break missingId;
      }

      id = R.id.availableRewardProgressEllipse;
      CircularProgressBar availableRewardProgressEllipse = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardProgressEllipse == null) {
        break missingId;
      }

      id = R.id.bean;
      ImageView bean = ViewBindings.findChildViewById(rootView, id);
      if (bean == null) {
        break missingId;
      }

      id = R.id.cardViewInner;
      CardView cardViewInner = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInner == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any View subclass is accepted here, so only a missing id can fail this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.levelTitleTv;
      TextView levelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTitleTv == null) {
        break missingId;
      }

      id = R.id.recycleViewCLickLayer;
      View recycleViewCLickLayer = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewCLickLayer == null) {
        break missingId;
      }

      // The root is cast here, between the eighth and ninth lookups. A root that is not a CardView
      // therefore throws ClassCastException only if the first eight children were found; otherwise
      // the missing-view exception for an earlier id is thrown first.
      CardView cardView = (CardView) rootView;

      id = R.id.rewardAvailabeHeaderView;
      ConstraintLayout rewardAvailabeHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAvailabeHeaderView == null) {
        break missingId;
      }

      id = R.id.rewardAvailableBeansNo;
      TextView rewardAvailableBeansNo = ViewBindings.findChildViewById(rootView, id);
      if (rewardAvailableBeansNo == null) {
        break missingId;
      }

      id = R.id.rewardAvailableBeansToUpgradeTv;
      TextView rewardAvailableBeansToUpgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardAvailableBeansToUpgradeTv == null) {
        break missingId;
      }

      id = R.id.rewardAvailableBrandCollectedBeans;
      TextView rewardAvailableBrandCollectedBeans = ViewBindings.findChildViewById(rootView, id);
      if (rewardAvailableBrandCollectedBeans == null) {
        break missingId;
      }

      id = R.id.rewardAvailableInfoDetailView;
      ConstraintLayout rewardAvailableInfoDetailView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAvailableInfoDetailView == null) {
        break missingId;
      }

      id = R.id.rewardAvailableLevelToUpgradeTv;
      TextView rewardAvailableLevelToUpgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardAvailableLevelToUpgradeTv == null) {
        break missingId;
      }

      id = R.id.rewardTv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.rewardsRv;
      // The list view must be a RecyclerView; nothing here configures it, so the caller still has
      // to set its adapter and layout manager.
      RecyclerView rewardsRv = ViewBindings.findChildViewById(rootView, id);
      if (rewardsRv == null) {
        break missingId;
      }

      id = R.id.topRightIconIv;
      ImageView topRightIconIv = ViewBindings.findChildViewById(rootView, id);
      if (topRightIconIv == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and cardView end up holding the
      // same reference.
      return new RewardAvailableCardBinding((CardView) rootView,
          availableRewardBackgroundEllipse, availableRewardHowItWorksTv,
          availableRewardProgressEllipse, bean, cardViewInner, divider, levelTitleTv,
          recycleViewCLickLayer, cardView, rewardAvailabeHeaderView, rewardAvailableBeansNo,
          rewardAvailableBeansToUpgradeTv, rewardAvailableBrandCollectedBeans,
          rewardAvailableInfoDetailView, rewardAvailableLevelToUpgradeTv, rewardTv, rewardsRv,
          topRightIconIv);
    }
    // id still holds the lookup that broke out, which is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

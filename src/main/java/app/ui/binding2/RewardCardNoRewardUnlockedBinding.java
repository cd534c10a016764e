/*
 * Wraps R.layout.item_reward_card_no_reward_unlocked, exposing each required child as a typed
 * final field. inflate builds the tree and passes the root to bind. bind looks up every required
 * id in a fixed order and stops at the first one that is absent, throwing with its resource name.
 * Otherwise it passes all the views to the private constructor. The root CardView is exposed
 * twice, through getRoot and through noRewardCardView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.solbenex.ui.views.CircularProgressBar;

/**
 * Instances are created only through bind, which checks every lookup for null before construction,
 * so the public fields are filled for the life of the binding.
 */
public final class RewardCardNoRewardUnlockedBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * Filled from the view with id bean, and beansNoTv from beansNo; these field names differ from
   * their ids, so search by the id when editing the layout.
   */
  @NonNull
  public final ImageView beanIcon;

  @NonNull
  public final TextView beansNoTv;

  @NonNull
  public final CardView cardViewInner;

  /**
   * Typed as plain View, so any view class may sit under the divider id without changing this
   * field.
   */
  @NonNull
  public final View divider;

  /**
   * Same object as root, not a separate child; see the cast in bind.
   */
  @NonNull
  public final CardView noRewardCardView;

  /**
   * The lookup checks only that a view with this id exists; a view of another class under the id
   * fails with ClassCastException when assigned, not with the missing-view message.
   */
  @NonNull
  public final CircularProgressBar noRewardBackgroundEllipse;

  @NonNull
  public final TextView noRewardBeansToUpgradeTv;

  @NonNull
  public final TextView noRewardBrandCollectedBeans;

  @NonNull
  public final ConstraintLayout noRewardHeaderView;

  @NonNull
  public final TextView noRewardHowItWorksTv;

  @NonNull
  public final ConstraintLayout noRewardInfoDetailView;

  @NonNull
  public final TextView noRewardLevelToUpgradeTv;

  @NonNull
  public final TextView noRewardNoBeansConversionTv;

  @NonNull
  public final TextView noRewardNoBeansTv;

  @NonNull
  public final CircularProgressBar noRewardProgressEllipse;

  @NonNull
  public final TextView noRewardTv;

  @NonNull
  public final ImageView noRewardUnlockedIcon;

  @NonNull
  public final TextView topRightTv;

  /**
   * Parameter order must match the argument order in bind exactly, since most parameters share a
   * type and a swap would still compile.
   */
  private RewardCardNoRewardUnlockedBinding(@NonNull CardView rootView, @NonNull ImageView bean,
      @NonNull TextView beansNo, @NonNull CardView cardViewInner, @NonNull View divider,
      @NonNull CardView noRewardCardView, @NonNull CircularProgressBar noRewardBackgroundEllipse,
      @NonNull TextView noRewardBeansToUpgradeTv, @NonNull TextView noRewardBrandCollectedBeans,
      @NonNull ConstraintLayout noRewardHeaderView, @NonNull TextView noRewardHowItWorksTv,
      @NonNull ConstraintLayout noRewardInfoDetailView, @NonNull TextView noRewardLevelToUpgradeTv,
      @NonNull TextView noRewardNoBeansConversionTv, @NonNull TextView noRewardNoBeansTv,
      @NonNull CircularProgressBar noRewardProgressEllipse, @NonNull TextView noRewardTv,
      @NonNull ImageView noRewardUnlockedIcon, @NonNull TextView topRightTv) {
    this.root = rootView;
    this.beanIcon = bean;
    this.beansNoTv = beansNo;
    this.cardViewInner = cardViewInner;
    this.divider = divider;
    this.noRewardCardView = noRewardCardView;
    this.noRewardBackgroundEllipse = noRewardBackgroundEllipse;
    this.noRewardBeansToUpgradeTv = noRewardBeansToUpgradeTv;
    this.noRewardBrandCollectedBeans = noRewardBrandCollectedBeans;
    this.noRewardHeaderView = noRewardHeaderView;
    this.noRewardHowItWorksTv = noRewardHowItWorksTv;
    this.noRewardInfoDetailView = noRewardInfoDetailView;
    this.noRewardLevelToUpgradeTv = noRewardLevelToUpgradeTv;
    this.noRewardNoBeansConversionTv = noRewardNoBeansConversionTv;
    this.noRewardNoBeansTv = noRewardNoBeansTv;
    this.noRewardProgressEllipse = noRewardProgressEllipse;
    this.noRewardTv = noRewardTv;
    this.noRewardUnlockedIcon = noRewardUnlockedIcon;
    this.topRightTv = topRightTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static RewardCardNoRewardUnlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardCardNoRewardUnlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; parent, when given, only supplies layout params,
    // and addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_reward_card_no_reward_unlocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardCardNoRewardUnlockedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order written below, and id is set before each search, so the message
    // names the first missing view; for example, with bean and beansNo present but cardViewInner
    // absent, id equals R.id.cardViewInner when the block is left.
    missingId: {
      id = R.id.bean;
      ImageView bean = ViewBindings.findChildViewById(rootView, id);
      if (bean == null) {
        break missingId;
      }

      id = R.id.beansNo;
      TextView beansNo = ViewBindings.findChildViewById(rootView, id);
      if (beansNo == null) {
        break missingId;
      }

      id = R.id.cardViewInner;
      CardView cardViewInner = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInner == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken from rootView itself rather than looked up, so it can never be reported missing; the
      // cast throws ClassCastException if the root is not a CardView.
      CardView noRewardCardView = (CardView) rootView;

      id = R.id.noRewardBackgroundEllipse;
      CircularProgressBar noRewardBackgroundEllipse = ViewBindings.findChildViewById(rootView, id);
      if (noRewardBackgroundEllipse == null) {
        break missingId;
      }

      id = R.id.noRewardBeansToUpgradeTv;
      TextView noRewardBeansToUpgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (noRewardBeansToUpgradeTv == null) {
        break missingId;
      }

      id = R.id.noRewardBrandCollectedBeans;
      TextView noRewardBrandCollectedBeans = ViewBindings.findChildViewById(rootView, id);
      if (noRewardBrandCollectedBeans == null) {
        break missingId;
      }

      id = R.id.noRewardHeaderView;
      ConstraintLayout noRewardHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (noRewardHeaderView == null) {
        break missingId;
      }

      id = R.id.noRewardHowItWorksTv;
      TextView noRewardHowItWorksTv = ViewBindings.findChildViewById(rootView, id);
      if (noRewardHowItWorksTv == null) {
        break missingId;
      }

      id = R.id.noRewardInfoDetailView;
      ConstraintLayout noRewardInfoDetailView = ViewBindings.findChildViewById(rootView, id);
      if (noRewardInfoDetailView == null) {
        break missingId;
      }

      id = R.id.noRewardLevelToUpgradeTv;
      TextView noRewardLevelToUpgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (noRewardLevelToUpgradeTv == null) {
        break missingId;
      }

      id = R.id.noRewardNoBeansConversionTv;
      TextView noRewardNoBeansConversionTv = ViewBindings.findChildViewById(rootView, id);
      if (noRewardNoBeansConversionTv == null) {
        break missingId;
      }

      id = R.id.noRewardNoBeansTv;
      TextView noRewardNoBeansTv = ViewBindings.findChildViewById(rootView, id);
      if (noRewardNoBeansTv == null) {
        break missingId;
      }

      id = R.id.noRewardProgressEllipse;
      CircularProgressBar noRewardProgressEllipse = ViewBindings.findChildViewById(rootView, id);
      if (noRewardProgressEllipse == null) {
        break missingId;
      }

      id = R.id.noRewardTv;
      TextView noRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (noRewardTv == null) {
        break missingId;
      }

      id = R.id.noRewardUnlockedIcon;
      ImageView noRewardUnlockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (noRewardUnlockedIcon == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor call means every id above resolved to a
      // view.
      id = R.id.topRightTv;
      TextView topRightTv = ViewBindings.findChildViewById(rootView, id);
      if (topRightTv == null) {
        break missingId;
      }

      // This root cast repeats the one made for noRewardCardView, so root and noRewardCardView
      // hold the same CardView.
      return new RewardCardNoRewardUnlockedBinding((CardView) rootView, bean, beansNo, cardViewInner,
          divider, noRewardCardView, noRewardBackgroundEllipse, noRewardBeansToUpgradeTv,
          noRewardBrandCollectedBeans, noRewardHeaderView, noRewardHowItWorksTv,
          noRewardInfoDetailView, noRewardLevelToUpgradeTv, noRewardNoBeansConversionTv,
          noRewardNoBeansTv, noRewardProgressEllipse, noRewardTv, noRewardUnlockedIcon,
          topRightTv);
    }
    // Only reached by a break; getResourceName converts the numeric id into its resource name, so
    // the NullPointerException message reads as the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

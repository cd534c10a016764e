/*
 * Binds the item_reward_info layout, whose root is a LinearLayout holding nested cards,
 * containers, texts, an icon and a RecyclerView, to typed final fields. The inflate overloads
 * create the tree and hand its root to bind. bind resolves all ten children by id in a fixed order
 * and builds the instance through the private constructor. If any child is missing, bind throws
 * instead, naming the first missing id. Container views such as the cards and constraint layouts
 * are exposed alongside their own child views, so both a container and its contents can be reached
 * from one instance.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class RewardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beansLevelTv;

  @NonNull
  public final CardView cardViewInner;

  @NonNull
  public final CardView cardViewOuter;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ConstraintLayout infoDetailView;

  @NonNull
  public final TextView levelTitleTv;

  @NonNull
  public final ConstraintLayout rewardLevelContainer;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final RecyclerView rewardsRv;

  @NonNull
  public final ImageView topRightIconIv;

  private RewardInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView beansLevelTv,
      @NonNull CardView cardViewInner, @NonNull CardView cardViewOuter,
      @NonNull ConstraintLayout headerView, @NonNull ConstraintLayout infoDetailView,
      @NonNull TextView levelTitleTv, @NonNull ConstraintLayout rewardLevelContainer,
      @NonNull TextView rewardTv, @NonNull RecyclerView rewardsRv,
      @NonNull ImageView topRightIconIv) {
    this.rootView = rootView;
    this.beansLevelTv = beansLevelTv;
    this.cardViewInner = cardViewInner;
    this.cardViewOuter = cardViewOuter;
    this.headerView = headerView;
    this.infoDetailView = infoDetailView;
    this.levelTitleTv = levelTitleTv;
    this.rewardLevelContainer = rewardLevelContainer;
    this.rewardTv = rewardTv;
    this.rewardsRv = rewardsRv;
    this.topRightIconIv = topRightIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true the root is added
    // below and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_reward_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // id is set before each lookup, so on a break it names the first of the ten views that was not
    // found.
    missingId: {
      id = R.id.beansLevelTv;
      TextView beansLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (beansLevelTv == null) {
        break missingId;
      }

      id = R.id.cardViewInner;
      CardView cardViewInner = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInner == null) {
        break missingId;
      }

      // The resource id is card_view_outer while the field is cardViewOuter, so an error for this
      // view shows the underscored name.
      id = R.id.card_view_outer;
      CardView cardViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOuter == null) {
        break missingId;
      }

      id = R.id.headerView;
      // Containers are looked up through the root like any other child, so this finds headerView
      // even though other bound views may sit inside it.
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.infoDetailView;
      ConstraintLayout infoDetailView = ViewBindings.findChildViewById(rootView, id);
      if (infoDetailView == null) {
        break missingId;
      }

      id = R.id.levelTitleTv;
      TextView levelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTitleTv == null) {
        break missingId;
      }

      id = R.id.rewardLevelContainer;
      ConstraintLayout rewardLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardLevelContainer == null) {
        break missingId;
      }

      id = R.id.rewardTv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.rewardsRv;
      RecyclerView rewardsRv = ViewBindings.findChildViewById(rootView, id);
      if (rewardsRv == null) {
        break missingId;
      }

      id = R.id.topRightIconIv;
      ImageView topRightIconIv = ViewBindings.findChildViewById(rootView, id);
      if (topRightIconIv == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; another root type ends in
      // ClassCastException instead of the missing-view message.
      return new RewardInfoBinding((LinearLayout) rootView, beansLevelTv, cardViewInner,
          cardViewOuter, headerView, infoDetailView, levelTitleTv, rewardLevelContainer, rewardTv,
          rewardsRv, topRightIconIv);
    }
    // For example, if only topRightIconIv is absent, the nine earlier lookups pass, id holds
    // R.id.topRightIconIv, and the message ends with "package:id/topRightIconIv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

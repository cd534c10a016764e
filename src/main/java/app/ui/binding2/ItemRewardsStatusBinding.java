/*
 * Binds the rewards status item, the largest layout here. Its LinearLayout root holds cards, a
 * brand logo, a country flag and name, bean counts, a level title, a maxed-up label, a
 * round-cornered progress bar, a reward label, a RecyclerView and a top-right icon. inflate
 * creates the tree and passes it to bind, which resolves eighteen children one by one and
 * constructs the binding only if every lookup succeeds. Because lookups stop at the first miss, a
 * layout lacking several views reports only the earliest one in bind's order, and fixing that one
 * may reveal the next on a later run.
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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.solbenex.R;

public final class ItemRewardsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView, while the image itself is the separate brandLogoIv field, so code that sets the
   * logo picture must use brandLogoIv.
   */
  @NonNull
  public final CardView brandLogo;

  @NonNull
  public final ImageView brandLogoIv;

  @NonNull
  public final CardView cardViewInner;

  /**
   * Bound from the id card_view_outer, whose snake-case name differs from this field's name.
   */
  @NonNull
  public final CardView cardViewOuter;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final LinearLayout countryInfoContainer;

  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final TextView currentBeansTv;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ConstraintLayout infoDetailView;

  @NonNull
  public final TextView levelTitleTv;

  @NonNull
  public final TextView maxedUpTv;

  /**
   * A RoundCornerProgressBar from an external library, not the platform ProgressBar, so its
   * progress methods are that library's.
   */
  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final TextView remainingBeansTv;

  @NonNull
  public final ConstraintLayout rewardLevelContainer;

  @NonNull
  public final TextView rewardTv;

  /**
   * The binding only holds this RecyclerView and sets no adapter or layout manager, so the caller
   * must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rewardsRv;

  @NonNull
  public final ImageView topRightIconIv;

  private ItemRewardsStatusBinding(@NonNull LinearLayout rootView, @NonNull CardView brandLogo,
      @NonNull ImageView brandLogoIv, @NonNull CardView cardViewInner,
      @NonNull CardView cardViewOuter, @NonNull ImageView countryFlagIv,
      @NonNull LinearLayout countryInfoContainer, @NonNull TextView countryNameTv,
      @NonNull TextView currentBeansTv, @NonNull ConstraintLayout headerView,
      @NonNull ConstraintLayout infoDetailView, @NonNull TextView levelTitleTv,
      @NonNull TextView maxedUpTv, @NonNull RoundCornerProgressBar progressBar,
      @NonNull TextView remainingBeansTv, @NonNull ConstraintLayout rewardLevelContainer,
      @NonNull TextView rewardTv, @NonNull RecyclerView rewardsRv,
      @NonNull ImageView topRightIconIv) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.brandLogoIv = brandLogoIv;
    this.cardViewInner = cardViewInner;
    this.cardViewOuter = cardViewOuter;
    this.countryFlagIv = countryFlagIv;
    this.countryInfoContainer = countryInfoContainer;
    this.countryNameTv = countryNameTv;
    this.currentBeansTv = currentBeansTv;
    this.headerView = headerView;
    this.infoDetailView = infoDetailView;
    this.levelTitleTv = levelTitleTv;
    this.maxedUpTv = maxedUpTv;
    this.progressBar = progressBar;
    this.remainingBeansTv = remainingBeansTv;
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
  public static ItemRewardsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this item's root; passing the parent still lets the
    // root's layout attributes produce matching layout params.
    View root = inflater.inflate(R.layout.item_rewards_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsStatusBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the searched id, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.brandLogo;
      CardView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.brandLogoIv;
      ImageView brandLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoIv == null) {
        break missingId;
      }

      id = R.id.cardViewInner;
      CardView cardViewInner = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInner == null) {
        break missingId;
      }

      id = R.id.card_view_outer;
      CardView cardViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOuter == null) {
        break missingId;
      }

      id = R.id.countryFlagIv;
      ImageView countryFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIv == null) {
        break missingId;
      }

      id = R.id.countryInfoContainer;
      LinearLayout countryInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryInfoContainer == null) {
        break missingId;
      }

      id = R.id.countryNameTv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      id = R.id.currentBeansTv;
      TextView currentBeansTv = ViewBindings.findChildViewById(rootView, id);
      if (currentBeansTv == null) {
        break missingId;
      }

      id = R.id.headerView;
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

      id = R.id.maxedUpTv;
      TextView maxedUpTv = ViewBindings.findChildViewById(rootView, id);
      if (maxedUpTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The assignment's inferred cast means that a view with this id but of another class throws
      // ClassCastException here rather than the missing-view error.
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remainingBeansTv;
      TextView remainingBeansTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingBeansTv == null) {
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

      // Arguments must follow the constructor's parameter order. Several are of the same type, so
      // a swapped pair of TextViews would still compile and would bind the wrong view to a field.
      return new ItemRewardsStatusBinding((LinearLayout) rootView, brandLogo, brandLogoIv,
          cardViewInner, cardViewOuter, countryFlagIv, countryInfoContainer, countryNameTv,
          currentBeansTv, headerView, infoDetailView, levelTitleTv, maxedUpTv, progressBar,
          remainingBeansTv, rewardLevelContainer, rewardTv, rewardsRv, topRightIconIv);
    }
    // If only maxedUpTv is missing, the first eleven lookups succeed and id is R.id.maxedUpTv at
    // the break. The message then reads "Missing required view with ID: " followed by that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

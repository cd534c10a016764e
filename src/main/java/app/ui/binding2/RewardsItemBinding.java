/*
 * Binds the item_rewards layout, a CardView root, to typed references for a brand logo card and
 * image, bean-count and level texts, a progress bar, a reward list and several containers. bind
 * resolves thirteen children by id in a fixed order and stops at the first one absent. The inflate
 * overloads just build the tree and delegate to bind. The only state is the final fields set once
 * in the private constructor; card and getRoot both return the root.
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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.solbenex.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RewardsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView child looked up by id brandLogo, not the root; the root card is held in card and
   * rootView.
   */
  @NonNull
  public final CardView brandLogo;

  @NonNull
  public final ImageView brandLogoImage;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView currentBeans;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout infoDetail;

  @NonNull
  public final TextView levelTitle;

  /**
   * Bound from id maxedUpTextView; bind sets no text or visibility on it or on any other view.
   */
  @NonNull
  public final TextView maxedUp;

  /**
   * A RoundCornerProgressBar from id progressBar. A view of another type under that id makes bind
   * throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final TextView remainingBeans;

  @NonNull
  public final ConstraintLayout rewardLevelContainer;

  @NonNull
  public final TextView rewardText;

  /**
   * bind stores the RecyclerView as found and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rewardsList;

  @NonNull
  public final ImageView topRightIcon;

  private RewardsItemBinding(@NonNull CardView rootView, @NonNull CardView brandLogo,
      @NonNull ImageView brandLogoImage, @NonNull CardView card, @NonNull TextView currentBeans,
      @NonNull ConstraintLayout header, @NonNull ConstraintLayout infoDetail,
      @NonNull TextView levelTitle, @NonNull TextView maxedUp,
      @NonNull RoundCornerProgressBar progressBar, @NonNull TextView remainingBeans,
      @NonNull ConstraintLayout rewardLevelContainer, @NonNull TextView rewardText,
      @NonNull RecyclerView rewardsList, @NonNull ImageView topRightIcon) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.brandLogoImage = brandLogoImage;
    this.card = card;
    this.currentBeans = currentBeans;
    this.header = header;
    this.infoDetail = infoDetail;
    this.levelTitle = levelTitle;
    this.maxedUp = maxedUp;
    this.progressBar = progressBar;
    this.remainingBeans = remainingBeans;
    this.rewardLevelContainer = rewardLevelContainer;
    this.rewardText = rewardText;
    this.rewardsList = rewardsList;
    this.topRightIcon = topRightIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so only the inflater and the layout decide the
    // result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but unattached, so the row gets parent-derived layout params while
    // root stays the inflated CardView.
    View root = inflater.inflate(R.layout.item_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.brandLogo;
      CardView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.brandLogoImageView;
      ImageView brandLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImage == null) {
        break missingId;
      }

      // Cast after the brandLogo and brandLogoImageView lookups, so with a wrong root type those
      // lookups still run, and a missing one of them is reported first.
      CardView card = (CardView) rootView;

      id = R.id.currentBeansTextView;
      TextView currentBeans = ViewBindings.findChildViewById(rootView, id);
      if (currentBeans == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.infoDetailView;
      ConstraintLayout infoDetail = ViewBindings.findChildViewById(rootView, id);
      if (infoDetail == null) {
        break missingId;
      }

      id = R.id.levelTitleTextView;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.maxedUpTextView;
      TextView maxedUp = ViewBindings.findChildViewById(rootView, id);
      if (maxedUp == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remainingBeansTextView;
      TextView remainingBeans = ViewBindings.findChildViewById(rootView, id);
      if (remainingBeans == null) {
        break missingId;
      }

      id = R.id.rewardLevelContainer;
      ConstraintLayout rewardLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardLevelContainer == null) {
        break missingId;
      }

      id = R.id.rewardTextView;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.rewardsRecyclerView;
      // The list is required like every other child; a layout without rewardsRecyclerView cannot
      // be bound.
      RecyclerView rewardsList = ViewBindings.findChildViewById(rootView, id);
      if (rewardsList == null) {
        break missingId;
      }

      id = R.id.topRightIconImageView;
      ImageView topRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (topRightIcon == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, giving the same instance that card already
      // holds.
      return new RewardsItemBinding((CardView) rootView, brandLogo, brandLogoImage, card, currentBeans,
          header, infoDetail, levelTitle, maxedUp, progressBar, remainingBeans, rewardLevelContainer,
          rewardText, rewardsList, topRightIcon);
    }
    // Example: if the first nine lookups succeed and rewardLevelContainer is absent, id is
    // R.id.rewardLevelContainer and that name is reported. This holds even when rewardTextView,
    // rewardsRecyclerView and topRightIconImageView are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

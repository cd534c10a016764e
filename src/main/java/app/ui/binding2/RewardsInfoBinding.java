/*
 * Binds the rewards info screen and gives typed access to its header and description texts, FAQ
 * text, toolbar, vendor logo, loading indicator, scroll container and the rewards status list.
 * inflate builds the layout and defers to bind. bind fetches each child by id in turn and casts
 * the root for rootContainer. It returns the binding only when all eight lookups succeed, and
 * throws naming the first missing id otherwise.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class RewardsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionSubTitleText;

  @NonNull
  public final TextView faqText;

  @NonNull
  public final TextView headerTitleText;

  /**
   * The root view itself, cast to ConstraintLayout; it is the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Found by the nestedScrollView2 id, so layout changes must keep that id for bind to succeed.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rewardsStatusList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView vendorLogo;

  private RewardsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionSubTitleText, @NonNull TextView faqText,
      @NonNull TextView headerTitleText, @NonNull ConstraintLayout rootContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rewardsStatusList, @NonNull Toolbar toolbar,
      @NonNull ImageView vendorLogo) {
    this.rootView = rootView;
    this.descriptionSubTitleText = descriptionSubTitleText;
    this.faqText = faqText;
    this.headerTitleText = headerTitleText;
    this.rootContainer = rootContainer;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rewardsStatusList = rewardsStatusList;
    this.toolbar = toolbar;
    this.vendorLogo = vendorLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; attachment, if requested,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rewards_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.descriptionSubTitleTv;
      TextView descriptionSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSubTitleText == null) {
        break missingId;
      }
      id = R.id.faqTv;
      TextView faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }
      id = R.id.headerTitleTv;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }
      // This cast comes after three lookups. If one of those three ids is missing, the exception
      // reports it even when the root is not a ConstraintLayout. Otherwise a non-ConstraintLayout
      // root fails here with ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;
      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }
      id = R.id.progressLoading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.rewardsStatusRv;
      // The returned list is not configured here; adapter and layout manager setup is left to
      // whoever uses the binding.
      RecyclerView rewardsStatusList = ViewBindings.findChildViewById(rootView, id);
      if (rewardsStatusList == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.vendorLogo;
      ImageView vendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogo == null) {
        break missingId;
      }

      // rootView and rootContainer receive the same object, so both fields point at one
      // ConstraintLayout.
      return new RewardsInfoBinding((ConstraintLayout) rootView, descriptionSubTitleText, faqText,
          headerTitleText, rootContainer, nestedScrollView, progressBar, rewardsStatusList, toolbar,
          vendorLogo);
    }
    // Only reached through a break; the message carries the resource name for the id that was
    // current at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

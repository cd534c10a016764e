/*
 * Binds the views of the actvity_redeem_reward layout to typed final fields so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id, wraps the included toolbar in its own binding and
 * calls the private constructor. If a child is missing, bind throws an exception that names the
 * id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ActvityRedeemRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView placeOrderTv;

  @NonNull
  public final RecyclerView rewardsRv;

  @NonNull
  public final ImageView tierLogoIv;

  @NonNull
  public final TextView tierStatusTv;

  /**
   * Nested binding for an included toolbar, so the toolbar's own views are reached through this
   * field rather than by searching this root again.
   */
  @NonNull
  public final TitleToolbarBinding toolbarContainer;

  private ActvityRedeemRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descriptionTv,
      @NonNull TextView placeOrderTv, @NonNull RecyclerView rewardsRv,
      @NonNull ImageView tierLogoIv, @NonNull TextView tierStatusTv,
      @NonNull TitleToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.placeOrderTv = placeOrderTv;
    this.rewardsRv = rewardsRv;
    this.tierLogoIv = tierLogoIv;
    this.tierStatusTv = tierStatusTv;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvityRedeemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityRedeemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can still supply layout params; attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.actvity_redeem_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvityRedeemRewardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // lookup order; on success the block returns and never reaches the throw.
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.placeOrderTv;
      TextView placeOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderTv == null) {
        break missingId;
      }

      id = R.id.rewardsRv;
      RecyclerView rewardsRv = ViewBindings.findChildViewById(rootView, id);
      if (rewardsRv == null) {
        break missingId;
      }

      id = R.id.tierLogoIv;
      ImageView tierLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (tierLogoIv == null) {
        break missingId;
      }

      id = R.id.tierStatusTv;
      TextView tierStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (tierStatusTv == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // Taken as a plain View because it is the root of an included layout that
      // TitleToolbarBinding.bind receives next.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolbarContainer = TitleToolbarBinding.bind(toolbarContainer);

      // The root is cast to ConstraintLayout, so a root of another type ends in ClassCastException
      // here rather than in the missing-view message.
      return new ActvityRedeemRewardBinding((ConstraintLayout) rootView, descriptionTv, placeOrderTv,
          rewardsRv, tierLogoIv, tierStatusTv, binding_toolbarContainer);
    }
    // For example, if placeOrderTv is absent, descriptionTv is found first, then id still holds
    // R.id.placeOrderTv and the message ends with a name such as "package:id/placeOrderTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

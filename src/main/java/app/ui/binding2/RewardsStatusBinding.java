/*
 * Inflates or binds the activity_rewards_status layout, whose LinearLayout root holds an
 * ImageView, a RecyclerView and an included toolbar section. bind finds headerIcon,
 * rewardsStatusRv and toolbarContainer in that order and wraps the last in TitleToolbarBinding. It
 * throws NullPointerException with the first missing id's resource name, and casts the root to
 * LinearLayout only after all three are found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class RewardsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerIconView;

  @NonNull
  public final RecyclerView rewardsRecyclerView;

  /**
   * Nested binding created from the view with id toolbarContainer; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final TitleToolbarBinding toolbarContainer;

  private RewardsStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerIconView,
      @NonNull RecyclerView rewardsRecyclerView, @NonNull TitleToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.headerIconView = headerIconView;
    this.rewardsRecyclerView = rewardsRecyclerView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added with addView only when attachToParent is
    // set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rewards_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.headerIcon;
      ImageView headerIconView = ViewBindings.findChildViewById(rootView, id);
      if (headerIconView == null) {
        break missingId;
      }

      // Layout id rewardsStatusRv maps to the field rewardsRecyclerView.
      id = R.id.rewardsStatusRv;
      RecyclerView rewardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // Found as plain View because it is handed on to TitleToolbarBinding.bind below.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolbarContainer = TitleToolbarBinding.bind(toolbarContainer);

      return new RewardsStatusBinding((LinearLayout) rootView, headerIconView, rewardsRecyclerView,
          binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

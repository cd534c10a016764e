/*
 * Binds a screen layout made of a LinearLayout root holding a brand RecyclerView and an included
 * toolbar. bind finds both children by id, then binds the toolbar view through
 * ToolbarContainerBinding.bind. This binding therefore nests that one and exposes it as a field
 * rather than as a raw view. Any missing child ends in a NullPointerException naming its id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class RewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandRecycler;

  /**
   * Nested binding for the included toolbar layout, built from the view found by id.
   */
  @NonNull
  public final ToolbarContainerBinding toolbarContainer;

  private RewardsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView brandRecycler,
      @NonNull ToolbarContainerBinding toolbarContainer) {
    this.rootView = rootView;
    this.brandRecycler = brandRecycler;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.brandRv;
      RecyclerView brandRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brandRecycler == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found. Any exception from the nested bind is not
      // caught here, so it leaves this method directly without the resource-name message below.
      ToolbarContainerBinding binding_toolbarContainer = ToolbarContainerBinding.bind(toolbarContainer);

      return new RewardsBinding((LinearLayout) rootView, brandRecycler, binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

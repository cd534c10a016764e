/*
 * Maps the fragment_choose_branch layout, rooted at a CoordinatorLayout, to typed fields. One of
 * these fields is a nested BrandLocationsBinding for an inner section of the layout. inflate
 * produces the tree and calls bind, which resolves children in order. bind delegates the nested
 * section to BrandLocationsBinding.bind, and it reuses the root itself as the coordinatorLayout
 * field. As in the other lookups, a missing view by id stops bind with a NullPointerException
 * naming it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class FragmentChooseBranchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final BrandLocationsBinding branchesBottomSheet;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView selectedAddressTv;

  @NonNull
  public final ConstraintLayout zeroDataContainer;

  private FragmentChooseBranchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backIv, @NonNull BrandLocationsBinding branchesBottomSheet,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView selectedAddressTv,
      @NonNull ConstraintLayout zeroDataContainer) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.branchesBottomSheet = branchesBottomSheet;
    this.coordinatorLayout = coordinatorLayout;
    this.selectedAddressTv = selectedAddressTv;
    this.zeroDataContainer = zeroDataContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_choose_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBranchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.branchesBottomSheet;
      // Looked up as a plain View because its children are bound by BrandLocationsBinding, not by
      // this class.
      View branchesBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (branchesBottomSheet == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method. Such an error is
      // not routed through the missingId label, so its message comes from BrandLocationsBinding.
      BrandLocationsBinding binding_branchesBottomSheet = BrandLocationsBinding.bind(branchesBottomSheet);

      // The root is cast before the remaining lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException even if selectedAddressTv or zeroDataContainer are also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.selectedAddressTv;
      TextView selectedAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressTv == null) {
        break missingId;
      }

      id = R.id.zeroDataContainer;
      ConstraintLayout zeroDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (zeroDataContainer == null) {
        break missingId;
      }

      return new FragmentChooseBranchBinding((CoordinatorLayout) rootView, backIv,
          binding_branchesBottomSheet, coordinatorLayout, selectedAddressTv, zeroDataContainer);
    }
    // At this point id holds the id of the first lookup that returned null, and getResourceName
    // converts it to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

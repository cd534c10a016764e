/*
 * Gives typed access to the image and title text of the item_branch_info_facility layout under a
 * ConstraintLayout root. inflate builds the tree and bind resolves both children by id in order.
 * It constructs the binding only when each is present and otherwise throws a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ItemBranchInfoFacilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView facilityImage;

  @NonNull
  public final TextView facilityTitleText;

  private ItemBranchInfoFacilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView facilityImage, @NonNull TextView facilityTitleText) {
    this.rootView = rootView;
    this.facilityImage = facilityImage;
    this.facilityTitleText = facilityTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchInfoFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root have no container to resolve against; the
    // three-argument overload takes a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchInfoFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind; addView then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_branch_info_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchInfoFacilityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.facilityImageView;
      ImageView facilityImage = ViewBindings.findChildViewById(rootView, id);
      if (facilityImage == null) {
        break missingId;
      }

      id = R.id.facilityTitleTextView;
      TextView facilityTitleText = ViewBindings.findChildViewById(rootView, id);
      if (facilityTitleText == null) {
        break missingId;
      }

      return new ItemBranchInfoFacilityBinding((ConstraintLayout) rootView, facilityImage,
          facilityTitleText);
    }
    // If the image is missing, id still holds facilityImageView and the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

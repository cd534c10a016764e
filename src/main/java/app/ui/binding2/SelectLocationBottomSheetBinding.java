/*
 * Binds the location-picker bottom sheet, a ConstraintLayout root holding a title and a
 * RecyclerView. bind takes the root itself as container, then looks up the two child ids and
 * throws with the resource name of the first one not found. Both inflate overloads end in bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class SelectLocationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView changeAddressTitleTv;

  /**
   * Bound from the id locationRv. This binding only holds the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView locationRecyclerView;

  private SelectLocationBottomSheetBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull TextView changeAddressTitleTv,
      @NonNull RecyclerView locationRecyclerView) {
    this.root = root;
    this.container = container;
    this.changeAddressTitleTv = changeAddressTitleTv;
    this.locationRecyclerView = locationRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; the root is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.modalbottomsheet_select_location_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLocationBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // container is rootView cast, so container and getRoot refer to one view and nothing is
      // looked up for it; a root of another type throws ClassCastException before the child
      // checks.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.changeAddressTitleTv;
      TextView changeAddressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressTitleTv == null) {
        break missingId;
      }

      // The field is named locationRecyclerView, but the id searched for is locationRv.
      id = R.id.locationRv;
      RecyclerView locationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationRecyclerView == null) {
        break missingId;
      }

      return new SelectLocationBottomSheetBinding((ConstraintLayout) rootView, container,
          changeAddressTitleTv, locationRecyclerView);
    }
    // For example, if changeAddressTitleTv is found but locationRv is not, id holds
    // R.id.locationRv and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

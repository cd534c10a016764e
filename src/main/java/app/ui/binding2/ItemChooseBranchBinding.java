package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinia.ui.widgets.CofeMultiImageView;
import com.solbenex.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding class for the {@code item_choose_branch.xml} layout.
 * 
 * <p><b>Layout Information:</b></p>
 * <ul>
 *   <li>Layout file: {@code item_choose_branch.xml}</li>
 *   <li>Layout tag: {@code LinearLayout}</li>
 * </ul>
 */
public final class ItemChooseBranchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view showing the branch status.
   */
  @NonNull
  public final TextView branchStatusTextView;

  /**
   * Image showing the brand/store.
   */
  @NonNull
  public final ShapeableImageView brandImageView;

  /**
   * Container for branch information.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Text view showing the brand location address.
   */
  @NonNull
  public final TextView brandLocationShortAddressTextView;

  /**
   * Distance indicator.
   */
  @NonNull
  public final TextView distanceTextView;

  /**
   * Multi-image view for fulfillment types.
   */
  @NonNull
  public final CofeMultiImageView fulfillmentsImageView;

  /**
   * Private so that instances come only from bind(), after every required child view has been
   * found.
   */
  private ItemChooseBranchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView branchStatusTextView, @NonNull ShapeableImageView brandImageView,
      @NonNull LinearLayout container, @NonNull TextView brandLocationShortAddressTextView,
      @NonNull TextView distanceTextView, @NonNull CofeMultiImageView fulfillmentsImageView) {
    this.rootView = rootView;
    this.branchStatusTextView = branchStatusTextView;
    this.brandImageView = brandImageView;
    this.container = container;
    this.brandLocationShortAddressTextView = brandLocationShortAddressTextView;
    this.distanceTextView = distanceTextView;
    this.fulfillmentsImageView = fulfillmentsImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link #getRoot()}.
   */
  @NonNull
  public static ItemChooseBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link #getRoot()}.
   */
  @NonNull
  public static ItemChooseBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's own LinearLayout, then added to
    // parent only when attachToParent is true; a null parent in that case throws.
    View root = inflater.inflate(R.layout.item_choose_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of the given root {@link View}.
   *
   * @param view The root {@link View} of the layout.
   * @return A new instance of {@link ItemChooseBranchBinding} with all views bound.
   * @throws NullPointerException If a view with a required ID is not found in the layout.
   */
  @NonNull
  public static ItemChooseBranchBinding bind(@NonNull View view) {
    int id;
    id = R.id.branchStatusTextView;
    TextView branchStatusTextView = ViewBindings.findChildViewById(view, R.id.branchStatusTextView);
    if (branchStatusTextView != null) {
      id = R.id.brandImageView;
      ShapeableImageView brandImageView = ViewBindings.findChildViewById(view, R.id.brandImageView);
      if (brandImageView != null) {
        // container is the root view, cast rather than looked up, so id is left at the previous
        // ID. The cast runs only after the first two children are found, so a root of the wrong
        // type can still first report a missing brandImageView.
        LinearLayout container = (LinearLayout) view;
        id = R.id.brandLocationShortAddressTextView;
        TextView brandLocationShortAddressTextView = ViewBindings.findChildViewById(view, R.id.brandLocationShortAddressTextView);
        if (brandLocationShortAddressTextView != null) {
          id = R.id.distanceTextView;
          TextView distanceTextView = ViewBindings.findChildViewById(view, R.id.distanceTextView);
          if (distanceTextView != null) {
            id = R.id.fulfillmentsImageView;
            CofeMultiImageView fulfillmentsImageView = ViewBindings.findChildViewById(view, R.id.fulfillmentsImageView);
            if (fulfillmentsImageView != null) {
              // rootView and container always refer to the same LinearLayout.
              return new ItemChooseBranchBinding((LinearLayout) view, branchStatusTextView, brandImageView, container, brandLocationShortAddressTextView, distanceTextView, fulfillmentsImageView);
            }
          }
        }
      }
    }
    // The error reports only the first ID in lookup order that returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

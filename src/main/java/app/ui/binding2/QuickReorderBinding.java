/*
 * Inflates or binds the dialog_quick_reorder_list layout, a ConstraintLayout with a RecyclerView,
 * an ImageView, three TextViews and an included section. bind fetches the children in a fixed
 * order and binds the progressBar include through DialogInfiniteProgressbarBinding. It casts the
 * root midway and throws NullPointerException naming the first absent id. The root is stored both
 * as rootView and as contentLayout.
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

public final class QuickReorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allOrdersText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  /**
   * Wraps the view with id progressBar through DialogInfiniteProgressbarBinding.bind, so the
   * include's contents are reached through this object rather than directly.
   */
  @NonNull
  public final DialogInfiniteProgressbarBinding progressContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView selectedAddressHeaderText;

  @NonNull
  public final TextView selectedAddressText;

  private QuickReorderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allOrdersText,
      @NonNull ImageView closeIcon, @NonNull RecyclerView ordersRecyclerView,
      @NonNull DialogInfiniteProgressbarBinding progressContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView selectedAddressHeaderText,
      @NonNull TextView selectedAddressText) {
    this.rootView = rootView;
    this.allOrdersText = allOrdersText;
    this.closeIcon = closeIcon;
    this.ordersRecyclerView = ordersRecyclerView;
    this.progressContainer = progressContainer;
    this.contentLayout = contentLayout;
    this.selectedAddressHeaderText = selectedAddressHeaderText;
    this.selectedAddressText = selectedAddressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quick_reorder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickReorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allOrdersTv;
      TextView allOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (allOrdersText == null) {
        break missingId;
      }

      // The layout id is close and the field is closeIcon; the view must be an ImageView or the
      // assignment throws ClassCastException.
      id = R.id.close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ordersRv;
      RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Kept as plain View here; its concrete type is left to
      // DialogInfiniteProgressbarBinding.bind.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      DialogInfiniteProgressbarBinding binding_progressContainer = DialogInfiniteProgressbarBinding.bind(progressBar);

      // The root cast sits between lookups. A missing progressBar is reported before a wrong root
      // type, but a root that is not a ConstraintLayout fails here before the two address texts
      // are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.selectedAddressHeaderTv;
      TextView selectedAddressHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressHeaderText == null) {
        break missingId;
      }

      // Last lookup: with every earlier view present and selectedAddressTv absent, id equals
      // R.id.selectedAddressTv and that name ends the exception message.
      id = R.id.selectedAddressTv;
      TextView selectedAddressText = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressText == null) {
        break missingId;
      }

      // contentLayout is passed twice, as the root and as the contentLayout field, so both refer
      // to the same view.
      return new QuickReorderBinding(contentLayout, allOrdersText, closeIcon,
          ordersRecyclerView, binding_progressContainer, contentLayout, selectedAddressHeaderText,
          selectedAddressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

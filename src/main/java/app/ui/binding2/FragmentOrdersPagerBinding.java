/*
 * Gives typed access to the views of the fragment_orders_pager layout under a ConstraintLayout
 * root. These are three Group helpers, a country row with flag image and text, empty-state texts
 * and a button, the orders RecyclerView, a ProgressBar and a CofeSwipeRefreshLayout. inflate
 * builds the tree and hands its root to bind, which resolves all twelve children by id in a fixed
 * order. It constructs the binding only if none is missing; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinia.ui.widgets.CofeSwipeRefreshLayout;
import com.solbenex.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentOrdersPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ShapeableImageView countryFlagImage;

  @NonNull
  public final Group countryGroup;

  @NonNull
  public final TextView countryInfoText;

  @NonNull
  public final ConstraintLayout countryLayout;

  @NonNull
  public final TextView descriptionEmptyText;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button shopNowButton;

  @NonNull
  public final CofeSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this, with the twelve children already null-checked; nothing is copied or
   * validated here.
   */
  private FragmentOrdersPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @NonNull ShapeableImageView countryFlagImage,
      @NonNull Group countryGroup, @NonNull TextView countryInfoText,
      @NonNull ConstraintLayout countryLayout, @NonNull TextView descriptionEmptyText,
      @NonNull Group emptyGroup, @NonNull TextView emptyText,
      @NonNull RecyclerView ordersRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull Button shopNowButton, @NonNull CofeSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.countryFlagImage = countryFlagImage;
    this.countryGroup = countryGroup;
    this.countryInfoText = countryInfoText;
    this.countryLayout = countryLayout;
    this.descriptionEmptyText = descriptionEmptyText;
    this.emptyGroup = emptyGroup;
    this.emptyText = emptyText;
    this.ordersRecyclerView = ordersRecyclerView;
    this.progressBar = progressBar;
    this.shopNowButton = shopNowButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; the parent only
    // supplies layout params, and with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_orders_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersPagerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Group is a ConstraintLayout helper that is still a View in the tree, so it is found like
      // any child; a null result means the id is absent under the root.
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.countryFlagImageView;
      ShapeableImageView countryFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImage == null) {
        break missingId;
      }

      id = R.id.countryGroup;
      Group countryGroup = ViewBindings.findChildViewById(rootView, id);
      if (countryGroup == null) {
        break missingId;
      }

      id = R.id.countryInfoTextView;
      TextView countryInfoText = ViewBindings.findChildViewById(rootView, id);
      if (countryInfoText == null) {
        break missingId;
      }

      // countryLayout is a nested ConstraintLayout found by id, distinct from the root that
      // getRoot returns.
      id = R.id.countryLayout;
      ConstraintLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.descriptionEmptyTextView;
      TextView descriptionEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEmptyText == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Several fields differ from their ids: ordersRecyclerView uses ordersPageRecyclerView,
      // progressBar uses progressLoading and swipeRefreshLayout uses swipeLayout, so renaming a
      // layout id means changing the id line here, not the field.
      id = R.id.ordersPageRecyclerView;
      RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shopNowButton;
      Button shopNowButton = ViewBindings.findChildViewById(rootView, id);
      if (shopNowButton == null) {
        break missingId;
      }

      // The assignment casts the found view to CofeSwipeRefreshLayout, so a child with this id of
      // another type throws ClassCastException instead of the missing-id error.
      id = R.id.swipeLayout;
      CofeSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded.
      return new FragmentOrdersPagerBinding((ConstraintLayout) rootView, contentGroup,
          countryFlagImage, countryGroup, countryInfoText, countryLayout, descriptionEmptyText,
          emptyGroup, emptyText, ordersRecyclerView, progressBar, shopNowButton, swipeRefreshLayout);
    }
    // Because lookups stop at the first miss, a layout missing both emptyGroup and shopNowButton
    // gives a message naming only emptyGroup; getResourceName gives the package:type/name form of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

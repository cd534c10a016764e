/*
 * Binds the store_home layout, including a nested placeholder layout that is exposed as its own
 * binding. bind looks up eight views plus the placeholder root by ID in a fixed order, stopping at
 * the first absent one with a NullPointerException that names it. The placeholder is bound through
 * PlaceholderBinding.bind as soon as its root is found, before the remaining lookups run. inflate
 * creates the hierarchy, optionally adds it to the parent, and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;
import com.telvinia.ui.widgets.AddressToolbar;
import com.telvinia.ui.widgets.CofeSwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoreHomeBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final MaterialButton cartButton;

  @androidx.annotation.NonNull
  public final RecyclerView homeListRecyclerView;

  /**
   * A nested binding rather than a View. It is built from the view found under placeholder_view,
   * so callers reach the placeholder's contents through it.
   */
  @androidx.annotation.NonNull
  public final PlaceholderBinding placeholderView;

  @androidx.annotation.NonNull
  public final ProgressBar progressNextPage;

  @androidx.annotation.NonNull
  public final TextView searchEditText;

  @androidx.annotation.NonNull
  public final AddressToolbar storeHomeToolbar;

  @androidx.annotation.NonNull
  public final CofeSwipeRefreshLayout swipeContainer;

  @androidx.annotation.NonNull
  public final TextView txtError;

  @androidx.annotation.NonNull
  public final MaterialButton wishlistButton;

  private StoreHomeBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull MaterialButton cartButton, @androidx.annotation.NonNull RecyclerView homeListRecyclerView,
      @androidx.annotation.NonNull PlaceholderBinding placeholderView, @androidx.annotation.NonNull ProgressBar progressNextPage,
      @androidx.annotation.NonNull TextView searchEditText, @androidx.annotation.NonNull AddressToolbar storeHomeToolbar,
      @androidx.annotation.NonNull CofeSwipeRefreshLayout swipeContainer, @androidx.annotation.NonNull TextView txtError,
      @androidx.annotation.NonNull MaterialButton wishlistButton) {
    this.rootView = rootView;
    this.cartButton = cartButton;
    this.homeListRecyclerView = homeListRecyclerView;
    this.placeholderView = placeholderView;
    this.progressNextPage = progressNextPage;
    this.searchEditText = searchEditText;
    this.storeHomeToolbar = storeHomeToolbar;
    this.swipeContainer = swipeContainer;
    this.txtError = txtError;
    this.wishlistButton = wishlistButton;
  }

  /**
   * Returns the root typed as ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static StoreHomeBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, leaving id set to that view's ID for the
    // message after it.
    missingId: {
      id = R.id.cart_button;
      MaterialButton cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.home_list_recycler_view;
      RecyclerView homeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeListRecyclerView == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      // The placeholder's root is found and null-checked like any other view before its own
      // contents are bound.
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }
      // The nested bind runs at once. Anything it throws propagates from here, ahead of every
      // lookup below, and bypasses this class's missing-ID message.
      PlaceholderBinding binding_placeholderView = PlaceholderBinding.bind(placeholderView);

      id = R.id.progress_next_page;
      ProgressBar progressNextPage = ViewBindings.findChildViewById(rootView, id);
      if (progressNextPage == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      TextView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.store_home_toolbar;
      AddressToolbar storeHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (storeHomeToolbar == null) {
        break missingId;
      }

      // The swipe container is looked up by ID like the other views. Its place in the hierarchy is
      // set by the layout, not here.
      id = R.id.swipe_container;
      CofeSwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.wishlist_button;
      MaterialButton wishlistButton = ViewBindings.findChildViewById(rootView, id);
      if (wishlistButton == null) {
        break missingId;
      }

      // The nested binding, not the raw placeholder view, is passed to the constructor. The root
      // must be a ConstraintLayout for the cast to succeed.
      return new StoreHomeBinding((ConstraintLayout) rootView, cartButton, homeListRecyclerView,
          binding_placeholderView, progressNextPage, searchEditText, storeHomeToolbar,
          swipeContainer, txtError, wishlistButton);
    }
    // id holds the last ID tried, so the message names the first missing view in lookup order. For
    // example, if cart_button is found but home_list_recycler_view is not, the message names
    // home_list_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static StoreHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static StoreHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of the parent's type
    // while leaving attachment to the flag below.
    View root = inflater.inflate(R.layout.store_home, parent, false);
    // A true attachToParent requires a non-null parent. The view is added before bind runs, so a
    // missing view throws after the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

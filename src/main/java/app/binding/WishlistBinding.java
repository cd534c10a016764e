/*
 * Binds the wishlist layout to a holder of the root plus eight required views. They are a toolbar,
 * a cart button, a header image, three containers named for the main, empty and loading layouts, a
 * shop button and the wishlist recycler view. inflate builds the tree and passes the root to bind.
 * bind resolves the eight ids in a fixed order and returns the holder only if every one is
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class WishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cartButton;

  /**
   * This field is typed as ImageView, so the view found at header_title_text_view must be an
   * ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView headerTitleTextView;

  @NonNull
  public final LinearLayoutCompat layoutEmpty;

  @NonNull
  public final LinearLayoutCompat layoutLoading;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final Button shopCofeButton;

  @NonNull
  public final RecyclerView wishlistRecyclerView;

  @NonNull
  public final MaterialToolbar wishlistToolbar;

  private WishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cartButton, @NonNull ImageView headerTitleTextView,
      @NonNull LinearLayoutCompat layoutEmpty, @NonNull LinearLayoutCompat layoutLoading,
      @NonNull ConstraintLayout layoutMain, @NonNull Button shopCofeButton,
      @NonNull RecyclerView wishlistRecyclerView, @NonNull MaterialToolbar wishlistToolbar) {
    this.rootView = rootView;
    this.cartButton = cartButton;
    this.headerTitleTextView = headerTitleTextView;
    this.layoutEmpty = layoutEmpty;
    this.layoutLoading = layoutLoading;
    this.layoutMain = layoutMain;
    this.shopCofeButton = shopCofeButton;
    this.wishlistRecyclerView = wishlistRecyclerView;
    this.wishlistToolbar = wishlistToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is a separate addView
    // call that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups follow the constructor's argument order. If layout_empty and wishlist_toolbar
    // are both absent, id holds layout_empty at the break, so only that id is reported.
    missingId: {
      id = R.id.cart_button;
      MaterialButton cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.header_title_text_view;
      ImageView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayoutCompat layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayoutCompat layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_main;
      // layout_main is a child ConstraintLayout found by id. It is a separate view from the root,
      // even though both are ConstraintLayouts.
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.shop_cofe_button;
      Button shopCofeButton = ViewBindings.findChildViewById(rootView, id);
      if (shopCofeButton == null) {
        break missingId;
      }

      id = R.id.wishlist_recycler_view;
      RecyclerView wishlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wishlistRecyclerView == null) {
        break missingId;
      }

      id = R.id.wishlist_toolbar;
      MaterialToolbar wishlistToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wishlistToolbar == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A root of another type throws
      // ClassCastException here, not the missing-view error.
      return new WishlistBinding((ConstraintLayout) rootView, cartButton, headerTitleTextView,
          layoutEmpty, layoutLoading, layoutMain, shopCofeButton, wishlistRecyclerView,
          wishlistToolbar);
    }
    // getResourceName turns id into its full package:type/entry name, which is appended to the
    // fixed message text before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

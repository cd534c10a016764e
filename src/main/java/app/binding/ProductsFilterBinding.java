/*
 * Binds the products_filter layout, which holds eleven child views. These are a toolbar, a filter
 * ImageView and a MaterialCardView, a HorizontalScrollView and a CofeChipsView, a count label, a
 * RecyclerView, a progress bar, two no-offer texts and a ConstraintLayout Group. inflate builds
 * the tree and passes its root to bind, which resolves the eleven ids in order and stops at the
 * first one that is absent. Each view is a public final field set once, and the root is reachable
 * only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.solbenex.R;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinia.ui.widgets.chips.CofeChipsView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class ProductsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * chipContainer and chipsView are resolved from separate ids, and bind does not check how they
   * are nested.
   */
  @NonNull
  public final HorizontalScrollView chipContainer;

  @NonNull
  public final CofeChipsView chipsView;

  @NonNull
  public final TextView countTextView;

  /**
   * Group is a ConstraintLayout helper with its own id, so bind resolves and requires it the same
   * way as the visible children.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final MaterialCardView filterButtonView;

  @NonNull
  public final TextView noOfferMessageTextView;

  @NonNull
  public final TextView noOfferTitleTextView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private ProductsFilterBinding(@NonNull ConstraintLayout root,
      @NonNull HorizontalScrollView chipContainer, @NonNull CofeChipsView chipsView,
      @NonNull TextView countTextView, @NonNull Group errorGroup,
      @NonNull ImageView filterButton, @NonNull MaterialCardView filterButtonView,
      @NonNull TextView noOfferMessageTextView, @NonNull TextView noOfferTitleTextView,
      @NonNull RecyclerView productsRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.chipContainer = chipContainer;
    this.chipsView = chipsView;
    this.countTextView = countTextView;
    this.errorGroup = errorGroup;
    this.filterButton = filterButton;
    this.filterButtonView = filterButtonView;
    this.noOfferMessageTextView = noOfferMessageTextView;
    this.noOfferTitleTextView = noOfferTitleTextView;
    this.productsRecyclerView = productsRecyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller gets a detached root without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive the root's layout params. Attaching is left to the
    // explicit addView below, so both paths share one bind call.
    View root = inflater.inflate(R.layout.products_filter, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chip_container;
      HorizontalScrollView chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.chips_view;
      CofeChipsView chipsView = ViewBindings.findChildViewById(rootView, id);
      if (chipsView == null) {
        break missingId;
      }

      id = R.id.count_text_view;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.filter_button;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filter_button_view;
      MaterialCardView filterButtonView = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonView == null) {
        break missingId;
      }

      id = R.id.no_offer_message_text_view;
      TextView noOfferMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOfferMessageTextView == null) {
        break missingId;
      }

      id = R.id.no_offer_title_text_view;
      TextView noOfferTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOfferTitleTextView == null) {
        break missingId;
      }

      id = R.id.products_recycler_view;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The toolbar is looked up last. A layout missing only the toolbar runs all ten earlier
      // lookups before failing with the toolbar id in the message.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other class
      // throws ClassCastException here.
      return new ProductsFilterBinding((ConstraintLayout) rootView, chipContainer, chipsView,
          countTextView, errorGroup, filterButton, filterButtonView, noOfferMessageTextView,
          noOfferTitleTextView, productsRecyclerView, progressBar, toolbar);
    }
    // The message uses the resource name, not the raw integer. It reads as package:id/name, for
    // example ending in id/progress_bar when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinia.store.AppResources;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binding for the product carousel: a list, a title and a view-all label under a ConstraintLayout
 * root.
 */
public final class ProductCarouselBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final RecyclerView productCarouselRecyclerView;

  @m0_2
  public final TextView productCarouselTitleTextView;

  @m0_2
  public final TextView viewAllTextView;

  private ProductCarouselBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 RecyclerView productCarouselRecyclerView,
      @m0_2 TextView productCarouselTitleTextView, @m0_2 TextView viewAllTextView) {
    this.rootView = rootView;
    this.productCarouselRecyclerView = productCarouselRecyclerView;
    this.productCarouselTitleTextView = productCarouselTitleTextView;
    this.viewAllTextView = viewAllTextView;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ProductCarouselBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ProductCarouselBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true; a null parent then
    // throws at addView.
    View root = inflater.inflate(AppResources.layout.productCarousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ProductCarouselBinding bind(@m0_2 View rootView) {
    int id;
    // A missing view breaks out with id still set to it, so the message names the exact view.
    missingId: {
      id = AppResources.id.productCarouselRecyclerView;
      RecyclerView productCarouselRecyclerView = d_2.a(rootView, id);
      if (productCarouselRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.productCarouselTitleTextView;
      TextView productCarouselTitleTextView = d_2.a(rootView, id);
      if (productCarouselTitleTextView == null) {
        break missingId;
      }

      id = AppResources.id.viewAllTextView;
      TextView viewAllTextView = d_2.a(rootView, id);
      if (viewAllTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, else ClassCastException.
      return new ProductCarouselBinding((ConstraintLayout) rootView, productCarouselRecyclerView,
          productCarouselTitleTextView, viewAllTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

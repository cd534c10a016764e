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
 * Like ProductCarouselBinding, but the view-all label has its own id,
 * productCarouselViewAllTextView, instead of viewAllTextView.
 */
public final class ProductCarouselViewAllBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final RecyclerView productCarouselRecyclerView;

  @m0_2
  public final TextView productCarouselTitleTextView;

  @m0_2
  public final TextView productCarouselViewAllTextView;

  private ProductCarouselViewAllBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 RecyclerView productCarouselRecyclerView,
      @m0_2 TextView productCarouselTitleTextView,
      @m0_2 TextView productCarouselViewAllTextView) {
    this.rootView = rootView;
    this.productCarouselRecyclerView = productCarouselRecyclerView;
    this.productCarouselTitleTextView = productCarouselTitleTextView;
    this.productCarouselViewAllTextView = productCarouselViewAllTextView;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ProductCarouselViewAllBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ProductCarouselViewAllBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.productCarouselViewAll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ProductCarouselViewAllBinding bind(@m0_2 View rootView) {
    int id;
    // The three views are required and checked in order; the first missing one is the id reported.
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

      // This id is specific to this layout; the plain viewAllTextView id would not be found here.
      id = AppResources.id.productCarouselViewAllTextView;
      TextView productCarouselViewAllTextView = d_2.a(rootView, id);
      if (productCarouselViewAllTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ProductCarouselViewAllBinding((ConstraintLayout) rootView,
          productCarouselRecyclerView, productCarouselTitleTextView,
          productCarouselViewAllTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

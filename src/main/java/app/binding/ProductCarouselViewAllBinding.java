/*
 * Binds a product carousel variant's recycler list, title text and "view all" text to typed
 * fields. Its IDs and the "view all" field name differ from the plain product carousel binding.
 * The inflate overloads create the layout and hand the root to bind. bind requires all three
 * children by ID and throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductCarouselViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productCarouselRecyclerView;

  @NonNull
  public final TextView productCarouselTitleTextView;

  @NonNull
  public final TextView productCarouselViewAllTextView;

  private ProductCarouselViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productCarouselRecyclerView,
      @NonNull TextView productCarouselTitleTextView,
      @NonNull TextView productCarouselViewAllTextView) {
    this.rootView = rootView;
    this.productCarouselRecyclerView = productCarouselRecyclerView;
    this.productCarouselTitleTextView = productCarouselTitleTextView;
    this.productCarouselViewAllTextView = productCarouselViewAllTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCarouselViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached with no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCarouselViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens separately
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.productCarouselViewAll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCarouselViewAllBinding bind(@NonNull View rootView) {
    int id;
    // The recycler, title and "view all" IDs are checked in that order. A break leaves id on the
    // failing one, so later views are not checked once one is missing.
    missingId: {
      id = R.id.productCarouselRecyclerView;
      RecyclerView productCarouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productCarouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.productCarouselTitleTextView;
      TextView productCarouselTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productCarouselTitleTextView == null) {
        break missingId;
      }

      // This ID differs from R.id.viewAllTextView used by the plain product carousel binding. A
      // layout meant for this binding must use this exact ID.
      id = R.id.productCarouselViewAllTextView;
      TextView productCarouselViewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (productCarouselViewAllTextView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException for anything else.
      return new ProductCarouselViewAllBinding((ConstraintLayout) rootView,
          productCarouselRecyclerView, productCarouselTitleTextView,
          productCarouselViewAllTextView);
    }
    // The failing ID is resolved to its resource name so the exception says which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

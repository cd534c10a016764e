/*
 * Binds the product carousel layout's recycler list, title text and "view all" text to typed
 * fields. inflate builds the layout and passes its root to bind. bind finds the three children by
 * ID in a fixed order. It either constructs a binding holding all of them or throws, naming the
 * first one absent.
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

public final class ProductCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productCarouselRecyclerView;

  @NonNull
  public final TextView productCarouselTitleTextView;

  @NonNull
  public final TextView viewAllTextView;

  private ProductCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productCarouselRecyclerView,
      @NonNull TextView productCarouselTitleTextView, @NonNull TextView viewAllTextView) {
    this.rootView = rootView;
    this.productCarouselRecyclerView = productCarouselRecyclerView;
    this.productCarouselTitleTextView = productCarouselTitleTextView;
    this.viewAllTextView = viewAllTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and takes no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it create the root's layout parameters. The
    // explicit addView below attaches only when requested and only works with a non-null parent.
    View root = inflater.inflate(R.layout.productCarousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: recycler, then title, then "view all". If the recycler and
    // title exist but the "view all" text does not, id ends as R.id.viewAllTextView and that is
    // what the message names.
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

      id = R.id.viewAllTextView;
      TextView viewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTextView == null) {
        break missingId;
      }

      // All three lookups succeeded to reach this point. The root cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      return new ProductCarouselBinding((ConstraintLayout) rootView, productCarouselRecyclerView,
          productCarouselTitleTextView, viewAllTextView);
    }
    // getResourceName gives the readable name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

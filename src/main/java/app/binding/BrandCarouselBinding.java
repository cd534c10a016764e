/*
 * Wraps the brand carousel layout and holds typed references to its list, title and view-all text,
 * so callers skip repeated id lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an existing root view straight to bind. bind
 * confirms that each required child exists before the object is built, so every public field is
 * non-null once construction succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class BrandCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView brandCarouselRecyclerView;

  @NonNull
  public final TextView brandCarouselTitleTextView;

  @NonNull
  public final TextView viewAllTextView;

  private BrandCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandCarouselRecyclerView,
      @NonNull TextView brandCarouselTitleTextView, @NonNull TextView viewAllTextView) {
    this.rootView = rootView;
    this.brandCarouselRecyclerView = brandCarouselRecyclerView;
    this.brandCarouselTitleTextView = brandCarouselTitleTextView;
    this.viewAllTextView = viewAllTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach step, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // from it, while adding the view stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.brand_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the child that
    // failed; with several missing, only the first in this order is reported, for example the
    // recycler view even when the title is also absent.
    missingId: {
      id = R.id.brandCarouselRecyclerView;
      RecyclerView brandCarouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandCarouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.brandCarouselTitleTextView;
      TextView brandCarouselTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandCarouselTitleTextView == null) {
        break missingId;
      }

      id = R.id.viewAllTextView;
      TextView viewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTextView == null) {
        break missingId;
      }

      // The root itself is not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view exception.
      return new BrandCarouselBinding((ConstraintLayout) rootView, brandCarouselRecyclerView,
          brandCarouselTitleTextView, viewAllTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

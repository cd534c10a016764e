/*
 * Binds the category carousel layout's recycler list and title text to typed fields. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up the two children by ID in
 * a fixed order and returns a binding holding both. If either is absent, it throws and names the
 * missing view.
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

public final class CategoryCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final TextView categoryCarouselTitleTextView;

  private CategoryCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesRecyclerView,
      @NonNull TextView categoryCarouselTitleTextView) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoryCarouselTitleTextView = categoryCarouselTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root whose layout parameters
    // come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout parameters from it.
    // Attaching afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.categoryCarousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryCarouselBinding bind(@NonNull View rootView) {
    int id;
    // The recycler is looked up first, then the title. When control breaks out, id holds the ID
    // that failed, so only the first missing view is reported.
    missingId: {
      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryCarouselTitleTextView;
      TextView categoryCarouselTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryCarouselTitleTextView == null) {
        break missingId;
      }

      // Reaching this return means both lookups succeeded. The root must be a ConstraintLayout or
      // the cast fails.
      return new CategoryCarouselBinding((ConstraintLayout) rootView, categoriesRecyclerView,
          categoryCarouselTitleTextView);
    }
    // The numeric ID is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

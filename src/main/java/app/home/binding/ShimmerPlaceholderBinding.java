/*
 * Binds the shimmer_placeholder layout, a ShimmerFrameLayout wrapping a single content view. bind
 * requires that content child and then casts the root. CarouselBinding, ListBinding and
 * ListSectionBinding call bind on their placeholder subtrees. A placeholder without content
 * therefore makes those parent binds throw with this class's message.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View content;

  /**
   * The same object as rootView, exposed under this name.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ShimmerPlaceholderBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View content,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.content = content;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    missingId: {
      // The only child checked; when it is absent, the message names content.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that has a content child but is not a
      // ShimmerFrameLayout fails here with ClassCastException.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      return new ShimmerPlaceholderBinding((ShimmerFrameLayout) rootView, content, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

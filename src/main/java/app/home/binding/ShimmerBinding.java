/*
 * Wraps the shimmer layout, whose root is a ShimmerFrameLayout exposed both as getRoot() and as
 * shimmer. bind does no ID lookup, only a null check and a cast. HomeHeaderBinding uses it for its
 * shimmer section.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbenex.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the holder would be built around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ShimmerFrameLayout fails here with ClassCastException.
    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

    return new ShimmerBinding((ShimmerFrameLayout) rootView, shimmer);
  }
}

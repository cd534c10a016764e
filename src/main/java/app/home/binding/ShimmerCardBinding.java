/*
 * Inflates or binds the shimmer_card layout, a ShimmerFrameLayout with three card placeholders;
 * HomeContentBinding also uses it to bind its included section. bind casts the root first, then
 * finds firstCardView, secondCardView and thirdCardView in that order. It throws
 * NullPointerException naming the first one it cannot find.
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

public final class ShimmerCardBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View firstCardView;

  @NonNull
  public final View secondCardView;

  /**
   * Holds the same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View thirdCardView;

  private ShimmerCardBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View firstCardView,
      @NonNull View secondCardView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View thirdCardView) {
    this.rootView = rootView;
    this.firstCardView = firstCardView;
    this.secondCardView = secondCardView;
    this.shimmerLayout = shimmerLayout;
    this.thirdCardView = thirdCardView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException even
      // when all three cards exist.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.firstCardView;
      View firstCardView = ViewBindings.findChildViewById(rootView, id);
      if (firstCardView == null) {
        break missingId;
      }

      id = R.id.secondCardView;
      View secondCardView = ViewBindings.findChildViewById(rootView, id);
      if (secondCardView == null) {
        break missingId;
      }

      // With the first two cards present and this one absent, the block exits with id set to
      // R.id.thirdCardView, and that name appears in the exception message.
      id = R.id.thirdCardView;
      View thirdCardView = ViewBindings.findChildViewById(rootView, id);
      if (thirdCardView == null) {
        break missingId;
      }

      return new ShimmerCardBinding((ShimmerFrameLayout) rootView, firstCardView, secondCardView,
          shimmerLayout, thirdCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a placeholder item whose root is a ShimmerFrameLayout holding one required child view.
 * inflate creates the layout and passes it to bind, which checks that child and returns the
 * binding; shimmerLayout and the root end up as the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbenex.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FulfillmentsPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View placeholderView;

  private FulfillmentsPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View placeholderView) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FulfillmentsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FulfillmentsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches the root afterwards when asked.
    View root = inflater.inflate(R.layout.item_fulfillments_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FulfillmentsPlaceholderBinding bind(@NonNull View rootView) {
    // Here the root is cast before any lookup, so a root of another type throws ClassCastException
    // before the child check runs.
    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

    // With only one required child, a plain if does the check; a missing view1 throws
    // NullPointerException naming that id.
    int id = R.id.view1;
    View placeholderView = ViewBindings.findChildViewById(rootView, id);
    if (placeholderView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, as rootView and as shimmerLayout.
    return new FulfillmentsPlaceholderBinding((ShimmerFrameLayout) rootView, shimmerLayout,
        placeholderView);
  }
}

/*
 * Wraps the carousel layout, a FrameLayout root holding a CofeCarousel and a placeholder subtree.
 * That subtree is bound through ShimmerPlaceholderBinding. bind finds the placeholder first and
 * hands it to that class's own bind, then finds the carousel. A caller gets both the carousel and
 * the placeholder's inner views from one object.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.telvinia.ui.widgets.CofeCarousel;

public final class CarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CofeCarousel carousel;

  /**
   * A nested binding rather than a raw view, giving access to the placeholder's own content and
   * shimmer fields.
   */
  @NonNull
  public final ShimmerPlaceholderBinding placeholder;

  private CarouselBinding(@NonNull FrameLayout rootView, @NonNull CofeCarousel carousel,
      @NonNull ShimmerPlaceholderBinding placeholder) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    missingId: {
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // The nested bind runs before the carousel lookup, so a placeholder missing its content view
      // throws from ShimmerPlaceholderBinding even when the carousel is also absent.
      ShimmerPlaceholderBinding binding_placeholder = ShimmerPlaceholderBinding.bind(placeholder);

      id = R.id.carousel;
      CofeCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast throws ClassCastException otherwise.
      return new CarouselBinding((FrameLayout) rootView, carousel, binding_placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

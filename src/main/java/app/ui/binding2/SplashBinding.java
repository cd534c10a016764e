/*
 * Holds typed references for the splash layout. inflate builds the tree from the layout resource
 * and passes its root to bind. bind finds the single Lottie animation view and reuses the root as
 * the container. bind throws NullPointerException naming the animation view's id when that view is
 * absent, and the root must be a ConstraintLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solbenex.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView splashAnimationView;

  @NonNull
  public final ConstraintLayout container;

  private SplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView splashAnimationView, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.splashAnimationView = splashAnimationView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
      // With only one child lookup, the id is passed directly instead of being tracked in a
      // variable as the larger binding does.
      LottieAnimationView splashAnimationView = ViewBindings.findChildViewById(rootView, R.id.splashAnimationView);
      if (splashAnimationView == null) {
        String missingId = rootView.getResources().getResourceName(R.id.splashAnimationView);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The root layout doubles as the container view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The root is passed twice, so getRoot and container return the same object.
      return new SplashBinding((ConstraintLayout) rootView, splashAnimationView, container);
    }
}

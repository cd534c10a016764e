/*
 * Binds the fragment_rating_bottom_sheet layout, whose root is a CoordinatorLayout, to fields for
 * three texts, an image, a rate button and a rating bar. inflate inflates that layout and passes
 * the root to bind, which checks each id in order and throws naming the first missing one. bind
 * also stores the root as container, so container and getRoot refer to the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.BaseRatingBar;

/**
 * The class name differs from its layout's name, fragment_rating_bottom_sheet; only bind creates
 * instances.
 */
public final class RatingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView branchNameTextView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Found under id imageView3, so a failure message names imageView3, not image.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton rateButton;

  /**
   * Typed as BaseRatingBar, so only that class's methods are reachable without a cast.
   */
  @NonNull
  public final BaseRatingBar ratingBar;

  /**
   * The same root object getRoot returns, not a child found by id.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView titleTextView;

  private RatingBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView branchNameTextView, @NonNull TextView descriptionTextView,
      @NonNull ImageView image, @NonNull MaterialButton rateButton,
      @NonNull BaseRatingBar ratingBar, @NonNull CoordinatorLayout container,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.branchNameTextView = branchNameTextView;
    this.descriptionTextView = descriptionTextView;
    this.image = image;
    this.rateButton = rateButton;
    this.ratingBar = ratingBar;
    this.container = container;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's own layout attributes are not turned into layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_rating_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.branchNameTextView;
      TextView branchNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchNameTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Example: if the two text views are found but imageView3 is not, id holds R.id.imageView3
      // and the message ends in id/imageView3.
      id = R.id.imageView3;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rateButton;
      MaterialButton rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast comes after five lookups, so a missing earlier id is reported first; a root that
      // is not a CoordinatorLayout then throws ClassCastException here.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // container and the first argument are the same root, cast twice.
      return new RatingBottomSheetBinding((CoordinatorLayout) rootView, branchNameTextView,
          descriptionTextView, image, rateButton, ratingBar, container, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

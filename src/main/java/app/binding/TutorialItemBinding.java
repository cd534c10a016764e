/*
 * Binds the tutorial_item layout to a holder of the root plus eight required views. They are a
 * play ImageButton, a ShimmerFrameLayout container, a plain View looked up as thumbnail_shimmer, a
 * CardView, a content ConstraintLayout, two image views and a title text. inflate builds the tree
 * and passes the root to bind. bind checks all eight ids in a fixed order and builds the holder
 * only when every one resolves; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class TutorialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton playImageview;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  /**
   * This field is typed only as View, so a widget of any class with this id satisfies the lookup.
   * Callers need a cast to reach subclass methods.
   */
  @NonNull
  public final View thumbnailShimmer;

  @NonNull
  public final CardView thumbnailView;

  @NonNull
  public final ConstraintLayout tutorialContentView;

  @NonNull
  public final ImageView tutorialInfoToggleImageView;

  @NonNull
  public final ImageView tutorialThumbnail;

  @NonNull
  public final TextView tutorialTitleTextView;

  private TutorialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton playImageview, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull View thumbnailShimmer, @NonNull CardView thumbnailView,
      @NonNull ConstraintLayout tutorialContentView,
      @NonNull ImageView tutorialInfoToggleImageView, @NonNull ImageView tutorialThumbnail,
      @NonNull TextView tutorialTitleTextView) {
    this.rootView = rootView;
    this.playImageview = playImageview;
    this.shimmerContainer = shimmerContainer;
    this.thumbnailShimmer = thumbnailShimmer;
    this.thumbnailView = thumbnailView;
    this.tutorialContentView = tutorialContentView;
    this.tutorialInfoToggleImageView = tutorialInfoToggleImageView;
    this.tutorialThumbnail = tutorialThumbnail;
    this.tutorialTitleTextView = tutorialTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, addView attaches
    // the root, so parent must be non-null.
    View root = inflater.inflate(R.layout.tutorial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are checked in the order of the constructor arguments. If tutorial_thumbnail and
    // tutorial_title_text_view are both absent, the break happens at tutorial_thumbnail, and that
    // is the name reported.
    missingId: {
      id = R.id.play_imageview;
      ImageButton playImageview = ViewBindings.findChildViewById(rootView, id);
      if (playImageview == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      // The result of findChildViewById is cast to the declared variable type. If
      // shimmer_container names a view that is not a ShimmerFrameLayout, this line throws
      // ClassCastException instead of the missing-view message.
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail_shimmer;
      View thumbnailShimmer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailShimmer == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      CardView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.tutorial_content_view;
      ConstraintLayout tutorialContentView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContentView == null) {
        break missingId;
      }

      id = R.id.tutorial_info_toggle_image_view;
      ImageView tutorialInfoToggleImageView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialInfoToggleImageView == null) {
        break missingId;
      }

      id = R.id.tutorial_thumbnail;
      ImageView tutorialThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (tutorialThumbnail == null) {
        break missingId;
      }

      id = R.id.tutorial_title_text_view;
      TextView tutorialTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitleTextView == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new TutorialItemBinding((ConstraintLayout) rootView, playImageview,
          shimmerContainer, thumbnailShimmer, thumbnailView, tutorialContentView,
          tutorialInfoToggleImageView, tutorialThumbnail, tutorialTitleTextView);
    }
    // Suppose thumbnail_view is the first absent id. The three earlier lookups succeeded, id holds
    // thumbnail_view, and the message ends with its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

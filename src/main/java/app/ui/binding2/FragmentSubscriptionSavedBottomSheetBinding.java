/*
 * Binds a bottom-sheet layout with a CoordinatorLayout root that holds two TextViews, three
 * ImageViews and a MaterialButton. inflate builds the view tree and passes it to bind. bind
 * resolves six children by id in order and throws a NullPointerException naming the first one that
 * is absent. The root is stored twice, as the private rootView and as the public
 * subscriptionContainer, and both refer to the same object.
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

public final class FragmentSubscriptionSavedBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView handleImageView;

  @NonNull
  public final MaterialButton howISavedButton;

  @NonNull
  public final CoordinatorLayout subscriptionContainer;

  @NonNull
  public final ImageView subscriptionSavedBackgroundImageView;

  @NonNull
  public final ImageView subscriptionSavedImageView;

  @NonNull
  public final TextView titleTextView;

  private FragmentSubscriptionSavedBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView handleImageView,
      @NonNull MaterialButton howISavedButton, @NonNull CoordinatorLayout subscriptionContainer,
      @NonNull ImageView subscriptionSavedBackgroundImageView,
      @NonNull ImageView subscriptionSavedImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.handleImageView = handleImageView;
    this.howISavedButton = howISavedButton;
    this.subscriptionContainer = subscriptionContainer;
    this.subscriptionSavedBackgroundImageView = subscriptionSavedBackgroundImageView;
    this.subscriptionSavedImageView = subscriptionSavedImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionSavedBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionSavedBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent only supplies layout params. Attaching is done below
    // with addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subscription_saved_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionSavedBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.handleImageView;
      ImageView handleImageView = ViewBindings.findChildViewById(rootView, id);
      if (handleImageView == null) {
        break missingId;
      }

      id = R.id.howISavedButton;
      MaterialButton howISavedButton = ViewBindings.findChildViewById(rootView, id);
      if (howISavedButton == null) {
        break missingId;
      }

      // Taken from the root by cast with no id lookup, so this field can never cause the
      // missing-view exception, and id is left unchanged at this step.
      CoordinatorLayout subscriptionContainer = (CoordinatorLayout) rootView;

      id = R.id.subscriptionSavedBackgroundImageView;
      ImageView subscriptionSavedBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSavedBackgroundImageView == null) {
        break missingId;
      }

      // This field is filled from the id subscriptoinSavedImageView. Layout changes must keep that
      // exact id, or this lookup fails and the exception names it.
      id = R.id.subscriptoinSavedImageView;
      ImageView subscriptionSavedImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSavedImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast a second time here, and both casts fail the same way if the layout root
      // is not a CoordinatorLayout.
      return new FragmentSubscriptionSavedBottomSheetBinding((CoordinatorLayout) rootView,
          descriptionTextView, handleImageView, howISavedButton, subscriptionContainer,
          subscriptionSavedBackgroundImageView, subscriptionSavedImageView, titleTextView);
    }
    // Example: a layout without titleTextView passes the first five checks and leaves id as
    // R.id.titleTextView. The message then ends with id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

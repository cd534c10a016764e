/*
 * Binds a notification row: a ConstraintLayout root holding an icon image and title, description
 * and time text views. inflate loads the layout and defers to bind. bind finds each child by ID,
 * casts it to its type, reuses the root as the container field, and calls the private constructor.
 * The first child that cannot be found stops binding with an exception carrying its resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class SingleNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is filled from the view with ID imageView6. The field name does not follow that ID,
   * so search the layout for imageView6.
   */
  @NonNull
  public final ImageView notificationIconImageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView notificationDescriptionTextView;

  @NonNull
  public final TextView notificationTimeTextView;

  @NonNull
  public final TextView notificationTitleTextView;

  /**
   * The last three parameters are all TextView and in description, time, title order. bind must
   * pass them in that same order, because swapping them would compile and misplace the text.
   */
  private SingleNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView notificationIconImageView, @NonNull ConstraintLayout container,
      @NonNull TextView notificationDescriptionTextView,
      @NonNull TextView notificationTimeTextView, @NonNull TextView notificationTitleTextView) {
    this.rootView = rootView;
    this.notificationIconImageView = notificationIconImageView;
    this.container = container;
    this.notificationDescriptionTextView = notificationDescriptionTextView;
    this.notificationTimeTextView = notificationTimeTextView;
    this.notificationTitleTextView = notificationTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. With false, the caller is expected
    // to add getRoot to a parent itself.
    View root = inflater.inflate(R.layout.item_single_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleNotificationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageView6;
      ImageView notificationIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIconImageView == null) {
        break missingId;
      }

      // container is the root cast, not a lookup, because findChildViewById only searches
      // descendants of rootView.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.notificationDescription;
      TextView notificationDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.notificationTime;
      TextView notificationTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeTextView == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextView == null) {
        break missingId;
      }

      return new SingleNotificationBinding((ConstraintLayout) rootView, notificationIconImageView,
          container, notificationDescriptionTextView, notificationTimeTextView,
          notificationTitleTextView);
    }
    // If both notificationTime and notificationTitle are missing, only notificationTime is
    // reported, because the search stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

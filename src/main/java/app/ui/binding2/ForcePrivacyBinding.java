/*
 * Binds the activity_force_privacy layout's views to typed final fields, built once from a single
 * view tree. Both inflate overloads create the tree and pass its root to bind. bind finds every
 * required child by id and either builds the instance through the private constructor or throws,
 * naming the first id it could not find.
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
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ForcePrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Bound as a TextView, not a Button, because the layout's view under this id is read that way
   * here.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final MaterialCheckBox privacyCheckBox;

  @NonNull
  public final ImageView privacyImageView;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final TextView titleTextView;

  private ForcePrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView nextButton,
      @NonNull MaterialCheckBox privacyCheckBox, @NonNull ImageView privacyImageView,
      @NonNull TextView privacyLink, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.nextButton = nextButton;
    this.privacyCheckBox = privacyCheckBox;
    this.privacyImageView = privacyImageView;
    this.privacyLink = privacyLink;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForcePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForcePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params
    // without adding it; when attachToParent is true the add happens below and parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_force_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForcePrivacyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // id is reassigned before every lookup, so breaking out of this block leaves the id of the
    // view that was not found for the error below.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.privacyCheckBox;
      // findChildViewById is generic, so the cast to MaterialCheckBox happens at this assignment;
      // a view of another type under this id gives ClassCastException rather than the missing-view
      // message.
      MaterialCheckBox privacyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckBox == null) {
        break missingId;
      }

      id = R.id.privacyImageView;
      ImageView privacyImageView = ViewBindings.findChildViewById(rootView, id);
      if (privacyImageView == null) {
        break missingId;
      }

      id = R.id.privacyLink;
      TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ForcePrivacyBinding((ConstraintLayout) rootView, descriptionTextView, nextButton,
          privacyCheckBox, privacyImageView, privacyLink, titleTextView);
    }
    // For example, if only titleTextView is absent, the five earlier lookups pass, id still holds
    // R.id.titleTextView, and the message ends with a name like "package:id/titleTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

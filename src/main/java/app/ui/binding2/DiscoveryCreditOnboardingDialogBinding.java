/*
 * Binds the views of a dialog layout under a ConstraintLayout root: a close image, two Buttons, a
 * TextView named as a button, an image, a description and a title. inflate builds the hierarchy
 * and hands it to bind. bind finds the seven children one at a time and only then creates the
 * binding, whose public final fields give callers non-null references.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscoveryCreditOnboardingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button discoverCofeButton;

  @NonNull
  public final Button signupNowButton;

  @NonNull
  public final TextView tellMeMoreButton;

  @NonNull
  public final ImageView creditImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * All eight references are set once and never change, which ties the binding to one inflated
   * hierarchy.
   */
  private DiscoveryCreditOnboardingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button discoverCofeButton,
      @NonNull Button signupNowButton, @NonNull TextView tellMeMoreButton,
      @NonNull ImageView creditImageView, @NonNull TextView descriptionTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.discoverCofeButton = discoverCofeButton;
    this.signupNowButton = signupNowButton;
    this.tellMeMoreButton = tellMeMoreButton;
    this.creditImageView = creditImageView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryCreditOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryCreditOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and addView below does any attaching. A
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_discovery_credit_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryCreditOnboardingDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Only the first absent id is reported. For example, with btn_close present but both
      // btn_discover_cofe and title missing, the message names btn_discover_cofe.
      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_discover_cofe;
      Button discoverCofeButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverCofeButton == null) {
        break missingId;
      }

      id = R.id.btn_signup_now;
      Button signupNowButton = ViewBindings.findChildViewById(rootView, id);
      if (signupNowButton == null) {
        break missingId;
      }

      id = R.id.btn_tell_me_more;
      // The result is assigned as a TextView, so the view under btn_tell_me_more must be a
      // TextView or a subclass; any other view class throws ClassCastException at this assignment.
      TextView tellMeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (tellMeMoreButton == null) {
        break missingId;
      }

      id = R.id.creditImageView;
      ImageView creditImageView = ViewBindings.findChildViewById(rootView, id);
      if (creditImageView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast runs last, after every child lookup has succeeded.
      return new DiscoveryCreditOnboardingDialogBinding((ConstraintLayout) rootView, closeButton,
          discoverCofeButton, signupNowButton, tellMeMoreButton, creditImageView,
          descriptionTextView, titleTextView);
    }
    // id holds whichever of the seven ids the block stopped at, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

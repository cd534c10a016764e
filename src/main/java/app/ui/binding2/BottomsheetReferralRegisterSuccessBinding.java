/*
 * Binds the bottomsheet_referral_register_success layout, rooted at a ConstraintLayout, to its
 * text views and two images. inflate builds the tree and hands the root to bind. bind finds each
 * child by id in order and throws a NullPointerException naming the first one absent. The root is
 * stored twice, as rootView and as container, so both fields refer to one object.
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

public final class BottomsheetReferralRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doneTextView;

  /**
   * Same object as the root; bind sets it with a cast rather than an id lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView referralLogoSuccessIv;

  @NonNull
  public final ImageView referralSuccessCloseIv;

  @NonNull
  public final TextView successMessageTextView;

  @NonNull
  public final TextView successTitleTextView;

  private BottomsheetReferralRegisterSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doneTextView, @NonNull ConstraintLayout container,
      @NonNull ImageView referralLogoSuccessIv, @NonNull ImageView referralSuccessCloseIv,
      @NonNull TextView successMessageTextView, @NonNull TextView successTitleTextView) {
    this.rootView = rootView;
    this.doneTextView = doneTextView;
    this.container = container;
    this.referralLogoSuccessIv = referralLogoSuccessIv;
    this.referralSuccessCloseIv = referralSuccessCloseIv;
    this.successMessageTextView = successMessageTextView;
    this.successTitleTextView = successTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetReferralRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetReferralRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, with the parent passed only for layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottomsheet_referral_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetReferralRegisterSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.doneTextView;
      // The generic lookup casts at this assignment, so a non-TextView under this id throws
      // ClassCastException instead of reaching the missing-id report.
      TextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even when every child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.referralLogoSuccessIv;
      ImageView referralLogoSuccessIv = ViewBindings.findChildViewById(rootView, id);
      if (referralLogoSuccessIv == null) {
        break missingId;
      }

      id = R.id.referralSuccessCloseIv;
      ImageView referralSuccessCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (referralSuccessCloseIv == null) {
        break missingId;
      }

      id = R.id.successMessageTextView;
      TextView successMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (successMessageTextView == null) {
        break missingId;
      }

      id = R.id.successTitleTextView;
      TextView successTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (successTitleTextView == null) {
        break missingId;
      }

      // Arguments are positional, so the two ImageViews or the three TextViews could be swapped
      // without a compile error, binding fields to the wrong views.
      return new BottomsheetReferralRegisterSuccessBinding((ConstraintLayout) rootView,
          doneTextView, container, referralLogoSuccessIv, referralSuccessCloseIv,
          successMessageTextView, successTitleTextView);
    }
    // Reached only through break. For example, with doneTextView present but referralLogoSuccessIv
    // absent, id is R.id.referralLogoSuccessIv and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout-rooted contact dialog with a phone number text, call and cancel texts,
 * and horizontal and vertical separators. bind resolves the five children in a fixed order and
 * throws a NullPointerException for the first one that is absent. inflate creates the layout and
 * delegates to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ProfileContactUsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callProfileContactDialog;

  @NonNull
  public final TextView cancelProfileContactDialog;

  /**
   * Separators are typed as plain View, so any view class with this id passes the type check.
   */
  @NonNull
  public final View profileContactHorizontalSeparator;

  @NonNull
  public final TextView profileContactPhoneNumber;

  @NonNull
  public final View profileContactVerticalSeparator;

  /**
   * Parameter order matches the fields. With three TextViews and two Views side by side, swapping
   * arguments in bind would still compile yet wire the wrong views.
   */
  private ProfileContactUsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callProfileContactDialog,
      @NonNull TextView cancelProfileContactDialog,
      @NonNull View profileContactHorizontalSeparator,
      @NonNull TextView profileContactPhoneNumber,
      @NonNull View profileContactVerticalSeparator) {
    this.rootView = rootView;
    this.callProfileContactDialog = callProfileContactDialog;
    this.cancelProfileContactDialog = cancelProfileContactDialog;
    this.profileContactHorizontalSeparator = profileContactHorizontalSeparator;
    this.profileContactPhoneNumber = profileContactPhoneNumber;
    this.profileContactVerticalSeparator = profileContactVerticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileContactUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileContactUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. addView attaches afterwards when
    // asked, and parent must be non-null then.
    @NonNull
    View root = inflater.inflate(R.layout.profile_contact_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileContactUsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break always leaves the id of the view that was not found.
    missingId: {
      id = R.id.callProfileContactDialog;
      TextView callProfileContactDialog = ViewBindings.findChildViewById(rootView, id);
      if (callProfileContactDialog == null) {
        break missingId;
      }

      id = R.id.cancelProfileContactDialog;
      TextView cancelProfileContactDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelProfileContactDialog == null) {
        break missingId;
      }

      id = R.id.profileContactHorizontalSeparator;
      View profileContactHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (profileContactHorizontalSeparator == null) {
        break missingId;
      }

      id = R.id.profileContactPhoneNumber;
      TextView profileContactPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (profileContactPhoneNumber == null) {
        break missingId;
      }

      id = R.id.profileContactVerticalSeparator;
      // This is the last lookup; getting past it means all five children exist.
      View profileContactVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (profileContactVerticalSeparator == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, and the cast throws ClassCastException if it is
      // not a ConstraintLayout.
      return new ProfileContactUsDialogBinding((ConstraintLayout) rootView,
          callProfileContactDialog, cancelProfileContactDialog, profileContactHorizontalSeparator,
          profileContactPhoneNumber, profileContactVerticalSeparator);
    }
    // Example: a layout without profileContactPhoneNumber fails on the fourth lookup, so the
    // message names that id and the vertical separator is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

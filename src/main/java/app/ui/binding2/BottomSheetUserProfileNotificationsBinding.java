/*
 * Binds the bottomsheet_userprofile_notifications layout, whose root is a LinearLayout, to typed
 * fields: two SwitchCompat toggles, a close image, a text view and an inner container. inflate
 * creates the tree and defers to bind. bind looks up each child in turn and constructs the holder
 * once all are found. A missing view stops the lookups and raises a NullPointerException that
 * carries the resource name of the missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class BottomSheetUserProfileNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat btnSmsAndEmail;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView promotionTv;

  @NonNull
  public final SwitchCompat promotionsBtn;

  @NonNull
  public final LinearLayout smsAndEmailContainer;

  private BottomSheetUserProfileNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat btnSmsAndEmail, @NonNull ImageView closeIv,
      @NonNull TextView promotionTv, @NonNull SwitchCompat promotionsBtn,
      @NonNull LinearLayout smsAndEmailContainer) {
    this.rootView = rootView;
    this.btnSmsAndEmail = btnSmsAndEmail;
    this.closeIv = closeIv;
    this.promotionTv = promotionTv;
    this.promotionsBtn = promotionsBtn;
    this.smsAndEmailContainer = smsAndEmailContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUserProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUserProfileNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, the addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_userprofile_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUserProfileNotificationsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is assigned before each lookup so that, on a break, the error path can name the view that
    // was missing.
    missingId: {
      id = R.id.btnSmsAndEmail;
      // findChildViewById returns whatever type the assignment asks for, so a view with this id
      // that is not a SwitchCompat throws ClassCastException at this line instead of returning
      // null.
      SwitchCompat btnSmsAndEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsAndEmail == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.promotionTv;
      TextView promotionTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionTv == null) {
        break missingId;
      }

      id = R.id.promotionsBtn;
      SwitchCompat promotionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (promotionsBtn == null) {
        break missingId;
      }

      // The resource id uses the snake_case name sms_and_email_container, while the field is
      // smsAndEmailContainer, so a missing-view message shows the snake_case form.
      id = R.id.sms_and_email_container;
      LinearLayout smsAndEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (smsAndEmailContainer == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last; any other root type throws
      // ClassCastException only after every child has been found.
      return new BottomSheetUserProfileNotificationsBinding((LinearLayout) rootView, btnSmsAndEmail,
          closeIv, promotionTv, promotionsBtn, smsAndEmailContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message names the missing view, matching the null
    // that the failed lookup returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

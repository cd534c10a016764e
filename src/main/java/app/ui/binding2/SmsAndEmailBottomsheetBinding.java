/*
 * Binds a bottom sheet layout with a title, a message and allow and deny buttons under a
 * ConstraintLayout root. bind searches for the four children in the order allow, deny, message,
 * title. It stops at the first missing one with a NullPointerException carrying its resource name.
 * The root is cast only once all four are found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SmsAndEmailBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allowButton;

  @NonNull
  public final Button denyButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private SmsAndEmailBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allowButton, @NonNull Button denyButton, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.denyButton = denyButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsAndEmailBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsAndEmailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the sheet's own root. The parent, if any, still
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.sms_and_email_bottomsheet, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsAndEmailBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The IDs use snake case (btn_allow, btn_deny) while the fields use camel case, so error
      // messages show the ID names.
      id = R.id.btn_allow;
      Button allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.btn_deny;
      Button denyButton = ViewBindings.findChildViewById(rootView, id);
      if (denyButton == null) {
        break missingId;
      }

      // The generic IDs message and title are searched only among the descendants of rootView, so
      // views with the same IDs elsewhere do not match.
      id = R.id.message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SmsAndEmailBottomsheetBinding((ConstraintLayout) rootView, allowButton, denyButton,
          messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

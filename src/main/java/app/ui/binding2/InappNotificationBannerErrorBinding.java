/*
 * Gives typed access to the single message text of the inapp_notification_banner_error layout,
 * whose root is a ConstraintLayout. inflate creates the tree and bind looks up the one child by
 * id. It returns the binding when the child exists and throws a NullPointerException that names
 * the id when it does not.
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

public final class InappNotificationBannerErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationMessageText;

  private InappNotificationBannerErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationMessageText) {
    this.rootView = rootView;
    this.notificationMessageText = notificationMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InappNotificationBannerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappNotificationBannerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inapp_notification_banner_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappNotificationBannerErrorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.notificationMessageTextView;
      TextView notificationMessageText = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessageText == null) {
        break missingId;
      }

      // The root cast happens only after the text view was found, and a root of another type
      // throws ClassCastException.
      return new InappNotificationBannerErrorBinding((ConstraintLayout) rootView,
          notificationMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

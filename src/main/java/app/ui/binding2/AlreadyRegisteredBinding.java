/*
 * Ties the already-registered bottom-sheet layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its top view to bind. bind looks up four required children by
 * id and returns an instance holding them. A missing child ends bind with a NullPointerException
 * that names its id, so callers get either a complete binding or none.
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

public final class AlreadyRegisteredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView shareText;

  private AlreadyRegisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView closeButton,
      @NonNull ImageView logoImage, @NonNull TextView messageText, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.container = container;
    this.closeButton = closeButton;
    this.logoImage = logoImage;
    this.messageText = messageText;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own top view, which bind needs,
    // while the parent still supplies layout params. Attaching is done by hand below, and when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottomsheet_already_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyRegisteredBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the first view not found.
    // For example, if messageTv is present and referralCloseIv is absent, the exception names
    // referralCloseIv.
    missingId: {
      id = R.id.messageTv;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.referralCloseIv;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.referralLogoIv;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.shareTv;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      return new AlreadyRegisteredBinding((ConstraintLayout) rootView, container, closeButton,
          logoImage, messageText, shareText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of a dialog layout with a campaign image, a close button and a vendor logo card.
 * Both inflate overloads inflate the layout and pass the root to bind. bind finds each required
 * child by id, exposes the root as both rootView and contentLayout, and throws with the missing
 * id's resource name when any lookup fails.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class AlertdialogGoldencofeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView campaignImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CardView vendorLogoContainer;

  private AlertdialogGoldencofeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView campaignImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView closeButton, @NonNull CardView vendorLogoContainer) {
    this.rootView = rootView;
    this.campaignImage = campaignImage;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.vendorLogoContainer = vendorLogoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogGoldencofeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogGoldencofeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; if attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.alertdialog_goldencofe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogGoldencofeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failure message can name it after the break.
    int id;
    missingId: {
      // The campaign image is checked first, so if several views are missing, its id is the one
      // reported.
      id = R.id.campaignImageIv;
      ImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      // The root doubles as contentLayout; a root of any other type throws ClassCastException
      // before the close button is looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.closeBtn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.vendorLogoContainer;
      CardView vendorLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogoContainer == null) {
        break missingId;
      }

      return new AlertdialogGoldencofeBinding((ConstraintLayout) rootView, campaignImage,
          contentLayout, closeButton, vendorLogoContainer);
    }
    // Runs only when a lookup came back null; it converts the id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

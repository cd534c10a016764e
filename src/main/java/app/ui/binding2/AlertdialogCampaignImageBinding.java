/*
 * Binds alertdialog_campaign_image, a ConstraintLayout root with two required ImageViews: the
 * campaign image and the close button. inflate builds the layout and passes its root to bind. bind
 * looks the two views up in order and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solbenex.R;

/** View binding for alertdialog_campaign_image: a campaign image with a close button. */
public final class AlertdialogCampaignImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView campaignImageIv;

  @NonNull
  public final ImageView closeButton;

  private AlertdialogCampaignImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView campaignImageIv, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.campaignImageIv = campaignImageIv;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogCampaignImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogCampaignImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is the dialog layout root that bind casts.
    View root = inflater.inflate(R.layout.alertdialog_campaign_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogCampaignImageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when closeButton is missing the campaignImageIv
    // already found is discarded and the message names closeButton.
    missingId: {
      id = R.id.campaignImageIv;
      ImageView campaignImageIv = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageIv == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Both arguments are ImageViews, so swapping their order here would still compile and bind
      // the close button as the image.
      return new AlertdialogCampaignImageBinding((ConstraintLayout) rootView, campaignImageIv, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

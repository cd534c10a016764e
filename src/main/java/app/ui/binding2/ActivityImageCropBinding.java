/*
 * Holds typed references to the views of the image-crop screen so callers can reach them without
 * repeated id lookups. Callers either use inflate, which builds the layout and passes its root to
 * bind, or call bind on a root they already have. bind checks each required child in a fixed order
 * and throws with the resource name of the first one absent. The progress-bar child is wrapped in
 * its own nested binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CropImageView cropImage;

  /**
   * This is the root view itself, not a child: bind casts the root, so contentLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Nested binding built by DialogInfiniteProgressbarBinding.bind over the view found under
   * imageCropProgressBar; the progress bar's own children are reached through it.
   */
  @NonNull
  public final DialogInfiniteProgressbarBinding progressBar;

  @NonNull
  public final TextView saveButton;

  private ActivityImageCropBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelButton,
      @NonNull CropImageView cropImage, @NonNull RelativeLayout contentLayout,
      @NonNull DialogInfiniteProgressbarBinding progressBar, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cropImage = cropImage;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params, and attaching
    // is then done by hand below. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.imageCropProgressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      DialogInfiniteProgressbarBinding binding_progressBar = DialogInfiniteProgressbarBinding.bind(progressBar);

      id = R.id.saveBtn;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ActivityImageCropBinding((RelativeLayout) rootView, cancelButton, cropImage,
          contentLayout, binding_progressBar, saveButton);
    }
    // id still holds the value set just before the failing lookup, so the message names that view;
    // if only saveBtn is absent, that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

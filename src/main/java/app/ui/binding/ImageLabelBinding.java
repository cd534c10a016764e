/*
 * Creates and binds the image_label layout, a ConstraintLayout root with two images and a label.
 * inflate builds the views unattached, optionally adds the root to a parent, and calls bind on the
 * root. bind casts the root, then looks up left_image, right_image and label in order, and throws
 * a NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as getRoot(); bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView label;

  private ImageLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull TextView label) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; the later addView requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.image_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLabelBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any id is
      // checked; id is unassigned here but is only read after a lookup has set it.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.left_image;
      ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The id label is shared with other layouts in this package; each binding searches only
      // under its own root.
      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ImageLabelBinding((ConstraintLayout) rootView, contentLayout, leftImage,
          rightImage, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

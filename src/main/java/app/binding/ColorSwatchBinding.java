/*
 * Wraps the single-image color swatch layout, whose one required child is a shaped image view
 * under a ConstraintLayout root. inflate creates the tree and calls bind, and bind fails at once
 * if the image is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import com.solbenex.R;

public final class ColorSwatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView colorImageView;

  private ColorSwatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView colorImageView) {
    this.rootView = rootView;
    this.colorImageView = colorImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorSwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorSwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_swatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorSwatchBinding bind(@NonNull View rootView) {
    // With one required child there is no labelled block: the lookup, the null check and the
    // exception sit inline.
    int id = R.id.colorImageView;
    ShapeableImageView colorImageView = ViewBindings.findChildViewById(rootView, id);
    if (colorImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the image is found, so a missing image is reported before a
    // wrong root type would be.
    return new ColorSwatchBinding((ConstraintLayout) rootView, colorImageView);
  }
}

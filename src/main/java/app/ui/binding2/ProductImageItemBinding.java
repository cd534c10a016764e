/*
 * Wraps a layout whose root is a ConstraintLayout holding a ResizableImageView, giving callers
 * typed access to that image view. inflate builds the tree from
 * R.layout.item_viewpager_product_image and passes its root to bind. bind either returns an
 * instance or throws, naming the missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.solbenex.helpers.image.ResizableImageView;

public final class ProductImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ResizableImageView productImageIv;

  private ProductImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResizableImageView productImageIv) {
    this.root = rootView;
    this.productImageIv = productImageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params; attaching happens
    // below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_viewpager_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.productImageIv;
      ResizableImageView productImageIv = ViewBindings.findChildViewById(rootView, id);
      if (productImageIv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view error.
      return new ProductImageItemBinding((ConstraintLayout) rootView, productImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

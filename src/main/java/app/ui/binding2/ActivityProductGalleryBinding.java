/*
 * Inflates or wraps the product gallery layout and gives typed access to its one ScrollGalleryView
 * under a RelativeLayout root. Both inflate overloads end in bind, which finds the gallery under
 * the root and throws if it is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

public final class ActivityProductGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollGalleryView scrollGalleryView;

  private ActivityProductGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollGalleryView scrollGalleryView) {
    this.rootView = rootView;
    this.scrollGalleryView = scrollGalleryView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params without adding the
    // view. Attaching is then done by hand below, so passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_product_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scrollGalleryView;
      ScrollGalleryView scrollGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGalleryView == null) {
        // Leaving the labeled block keeps id set to the lookup that failed, so the message below
        // can name that view.
        break missingId;
      }

      return new ActivityProductGalleryBinding((RelativeLayout) rootView, scrollGalleryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a brand item layout, a LinearLayout root holding one required ImageView. inflate creates
 * it, and bind looks up the image, returning the holder or throwing with the missing ID's name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class TemplateBrandsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView brandsIv;

  private TemplateBrandsItemViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView brandsIv) {
    this.rootLayout = rootLayout;
    this.brandsIv = brandsIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TemplateBrandsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateBrandsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View the item's root; a parent passed with
    // attachToParent false only supplies LayoutParams.
    View root = inflater.inflate(R.layout.template_brands_item_view, parent, false);
    // When attaching, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateBrandsItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brandsIv;
      ImageView brandsIv = ViewBindings.findChildViewById(rootView, id);
      if (brandsIv == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException only when brandsIv exists.
      return new TemplateBrandsItemViewBinding((LinearLayout) rootView, brandsIv);
    }
    // Reached only after the single lookup returns null; id still holds R.id.brandsIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

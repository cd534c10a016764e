/*
 * Wraps the placeholder layout, whose root is itself an ImageView with no children to look up.
 * inflate inflates without attaching and adds the view by hand when asked. bind only checks for
 * null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solbenex.R;

/** View binding for placeholder: a single placeholder image. */
public final class PlaceholderBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private PlaceholderBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not an ImageView throws ClassCastException.
    return new PlaceholderBinding((ImageView) rootView);
  }
}

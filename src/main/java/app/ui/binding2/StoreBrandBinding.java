/*
 * Binds a brand item whose LinearLayout root holds one logo image. With a single required child,
 * bind skips the labeled-block pattern and throws at once if the logo is absent. The root doubles
 * as the container field.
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

public final class StoreBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView brandLogo;

  private StoreBrandBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView brandLogo) {
    this.rootView = rootView;
    this.container = container;
    this.brandLogo = brandLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreBrandBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of another type fails with ClassCastException before any
    // lookup.
    LinearLayout container = (LinearLayout) rootView;

    int id = R.id.brandLogoIv;
    ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
    // Only one id can be missing here, so the message always names the logo id.
    if (brandLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and container receive the same LinearLayout.
    return new StoreBrandBinding((LinearLayout) rootView, container, brandLogo);
  }
}

/*
 * Binds a store brand list item whose layout consists of just one ImageView. inflate creates the
 * view and bind wraps it, with no child lookups to fail.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbenex.R;

public final class StoreBrandItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as the root: bind passes the one ImageView for both fields.
   */
  @NonNull
  public final ImageView brandImage;

  private StoreBrandItemBinding(@NonNull ImageView rootView, @NonNull ImageView brandImage) {
    this.rootView = rootView;
    this.brandImage = brandImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreBrandItemBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure this method reports as a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView brandImage = (ImageView) rootView;

    return new StoreBrandItemBinding((ImageView) rootView, brandImage);
  }
}

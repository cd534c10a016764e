/*
 * Binds a wallet discovery brand tile: a ConstraintLayout root with a ShapeableImageView and a
 * redemption text. bind finds the image first and the text second. It throws a
 * NullPointerException naming whichever is missing first. The root is cast only once both are
 * found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletDiscoveryBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Material image view that clips its content to a shape appearance. The binding only exposes
   * it.
   */
  @NonNull
  public final ShapeableImageView brandImage;

  @NonNull
  public final TextView redemptionText;

  private WalletDiscoveryBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView brandImage, @NonNull TextView redemptionText) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.redemptionText = redemptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDiscoveryBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDiscoveryBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout parameters are applied without attaching, so the tile root is what gets
    // bound.
    View root = inflater.inflate(R.layout.item_wallet_discovery_brand, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDiscoveryBrandBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.brandImageView;
      ShapeableImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.redemptionTextView;
      TextView redemptionText = ViewBindings.findChildViewById(rootView, id);
      if (redemptionText == null) {
        break missingId;
      }

      return new WalletDiscoveryBrandBinding((ConstraintLayout) rootView, brandImage, redemptionText);
    }
    // id holds the last ID assigned, so a missing brandImageView is reported even when
    // redemptionTextView is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item layout for one vendor brand location on a map, giving typed access to its icons,
 * texts and logo card. inflate always ends in bind. bind uses the root LinearLayout as
 * brandLocationContainer and looks up nine child IDs in a fixed order. The first absent ID stops
 * the lookup and is reported by its resource name in a NullPointerException. Apart from the cast
 * of the root, no view type is checked beyond the casts at each lookup.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VendorMapBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandLocationCarIcon;

  /**
   * Not a child: bind assigns the root itself here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout brandLocationContainer;

  @NonNull
  public final ImageView brandLocationCounterIcon;

  @NonNull
  public final ImageView brandLocationDelivery;

  @NonNull
  public final TextView brandLocationDistance;

  @NonNull
  public final ImageView brandLocationExpressDelivery;

  @NonNull
  public final TextView brandLocationShortAddress;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final ImageView vendorLogo;

  /**
   * Typed as CardView, so the view carrying this ID must be a CardView or its subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CardView vendorLogoContainer;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * succeeded.
   */
  private VendorMapBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView brandLocationCarIcon,
      @NonNull LinearLayout brandLocationContainer, @NonNull ImageView brandLocationCounterIcon,
      @NonNull ImageView brandLocationDelivery, @NonNull TextView brandLocationDistance,
      @NonNull ImageView brandLocationExpressDelivery, @NonNull TextView brandLocationShortAddress,
      @NonNull TextView closeTv, @NonNull ImageView vendorLogo,
      @NonNull CardView vendorLogoContainer) {
    this.rootView = rootView;
    this.brandLocationCarIcon = brandLocationCarIcon;
    this.brandLocationContainer = brandLocationContainer;
    this.brandLocationCounterIcon = brandLocationCounterIcon;
    this.brandLocationDelivery = brandLocationDelivery;
    this.brandLocationDistance = brandLocationDistance;
    this.brandLocationExpressDelivery = brandLocationExpressDelivery;
    this.brandLocationShortAddress = brandLocationShortAddress;
    this.closeTv = closeTv;
    this.vendorLogo = vendorLogo;
    this.vendorLogoContainer = vendorLogoContainer;
  }

  /**
   * Returns the view passed to bind, which is also held as brandLocationContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorMapBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not resolved against any container,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorMapBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters; attaching happens here, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vendor_map_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must contain all nine IDs; otherwise bind throws
   * ClassCastException or NullPointerException.
   */
  @NonNull
  public static VendorMapBrandBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last looked-up view so a missing one can be reported by name
    missingId: {
      id = R.id.brandLocationCarIcon;
      // A view with this ID that is not an ImageView makes the cast throw ClassCastException
      // instead of the missing-view error.
      ImageView brandLocationCarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandLocationCarIcon == null) {
        break missingId;
      }

      // The root cast sits after the first lookup, so a root that is not a LinearLayout fails only
      // once brandLocationCarIcon was found.
      LinearLayout brandLocationContainer = (LinearLayout) rootView;

      id = R.id.brandLocationCounterIcon;
      ImageView brandLocationCounterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandLocationCounterIcon == null) {
        break missingId;
      }

      id = R.id.brandLocationDelivery;
      ImageView brandLocationDelivery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandLocationDelivery == null) {
        break missingId;
      }

      id = R.id.brandLocationDistance;
      TextView brandLocationDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandLocationDistance == null) {
        break missingId;
      }

      id = R.id.brandLocationExpressDelivery;
      ImageView brandLocationExpressDelivery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandLocationExpressDelivery == null) {
        break missingId;
      }

      id = R.id.brandLocationShortAddress;
      TextView brandLocationShortAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandLocationShortAddress == null) {
        break missingId;
      }

      id = R.id.closeTv;
      TextView closeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.vendorLogo;
      ImageView vendorLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vendorLogo == null) {
        break missingId;
      }

      id = R.id.vendorLogoContainer;
      CardView vendorLogoContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (vendorLogoContainer == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as brandLocationContainer, so the binding
      // holds one object under two names.
      return new VendorMapBrandBinding((LinearLayout) rootView, brandLocationCarIcon,
          brandLocationContainer, brandLocationCounterIcon, brandLocationDelivery,
          brandLocationDistance, brandLocationExpressDelivery, brandLocationShortAddress, closeTv,
          vendorLogo, vendorLogoContainer);
    }
    // Example: if closeTv is missing, the six lookups before it succeed, id equals R.id.closeTv at
    // the break, and getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

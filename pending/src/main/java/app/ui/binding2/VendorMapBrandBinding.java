package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solbenex.R;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binds the item_vendor_map_brand layout; every view field is looked up once in bind() and is
 * never null afterwards.
 */
public final class VendorMapBrandBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final ImageView brandLocationCarIcon;

  @m0_2
  public final LinearLayout brandLocationContainer;

  @m0_2
  public final ImageView brandLocationCounterIcon;

  @m0_2
  public final ImageView brandLocationDelivery;

  @m0_2
  public final TextView brandLocationDistance;

  @m0_2
  public final ImageView brandLocationExpressDelivery;

  @m0_2
  public final TextView brandLocationShortAddress;

  @m0_2
  public final TextView closeTv;

  @m0_2
  public final ImageView vendorLogo;

  @m0_2
  public final CardView vendorLogoContainer;

  private VendorMapBrandBinding(@m0_2 LinearLayout rootView, @m0_2 ImageView brandLocationCarIcon,
      @m0_2 LinearLayout brandLocationContainer, @m0_2 ImageView brandLocationCounterIcon,
      @m0_2 ImageView brandLocationDelivery, @m0_2 TextView brandLocationDistance,
      @m0_2 ImageView brandLocationExpressDelivery, @m0_2 TextView brandLocationShortAddress,
      @m0_2 TextView closeTv, @m0_2 ImageView vendorLogo,
      @m0_2 CardView vendorLogoContainer) {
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

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static VendorMapBrandBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static VendorMapBrandBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root keeps its layout params; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_vendor_map_brand, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static VendorMapBrandBinding bind(@m0_2 View rootView) {
    int id;
    // id holds the last looked-up view so a missing one can be reported by name
    missingId: {
      id = R.id.brandLocationCarIcon;
      // Each lookup is cast to the type the field declares; changing a view's type in the layout
      // without changing it here throws ClassCastException.
      ImageView brandLocationCarIcon = (ImageView) d_2.a(rootView, id);
      if (brandLocationCarIcon == null) {
        break missingId;
      }

      // The container field is the root itself, so rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      LinearLayout brandLocationContainer = (LinearLayout) rootView;

      id = R.id.brandLocationCounterIcon;
      ImageView brandLocationCounterIcon = (ImageView) d_2.a(rootView, id);
      if (brandLocationCounterIcon == null) {
        break missingId;
      }

      id = R.id.brandLocationDelivery;
      ImageView brandLocationDelivery = (ImageView) d_2.a(rootView, id);
      if (brandLocationDelivery == null) {
        break missingId;
      }

      id = R.id.brandLocationDistance;
      TextView brandLocationDistance = (TextView) d_2.a(rootView, id);
      if (brandLocationDistance == null) {
        break missingId;
      }

      id = R.id.brandLocationExpressDelivery;
      ImageView brandLocationExpressDelivery = (ImageView) d_2.a(rootView, id);
      if (brandLocationExpressDelivery == null) {
        break missingId;
      }

      id = R.id.brandLocationShortAddress;
      TextView brandLocationShortAddress = (TextView) d_2.a(rootView, id);
      if (brandLocationShortAddress == null) {
        break missingId;
      }

      id = R.id.closeTv;
      TextView closeTv = (TextView) d_2.a(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.vendorLogo;
      ImageView vendorLogo = (ImageView) d_2.a(rootView, id);
      if (vendorLogo == null) {
        break missingId;
      }

      id = R.id.vendorLogoContainer;
      CardView vendorLogoContainer = (CardView) d_2.a(rootView, id);
      if (vendorLogoContainer == null) {
        break missingId;
      }

      return new VendorMapBrandBinding((LinearLayout) rootView, brandLocationCarIcon,
          brandLocationContainer, brandLocationCounterIcon, brandLocationDelivery,
          brandLocationDistance, brandLocationExpressDelivery, brandLocationShortAddress, closeTv,
          vendorLogo, vendorLogoContainer);
    }
    // Reached only through break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

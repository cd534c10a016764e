/*
 * Gives typed access to the views of a brand row whose root is a ConstraintLayout. inflate builds
 * the layout and passes it to bind. bind looks up five required children by ID in a fixed order
 * and builds the binding only if all of them are found. The first one missing ends the search with
 * a NullPointerException that names its resource. The root is kept twice, as rootView for getRoot
 * and as the public layout field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BrandWithActiveRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView locationNameText;

  @NonNull
  public final ImageView vendorLogo;

  @NonNull
  public final CardView vendorLogoContainer;

  @NonNull
  public final TextView vendorNameText;

  private BrandWithActiveRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView expandIcon,
      @NonNull TextView locationNameText, @NonNull ImageView vendorLogo,
      @NonNull CardView vendorLogoContainer, @NonNull TextView vendorNameText) {
    this.rootView = rootView;
    this.layout = layout;
    this.expandIcon = expandIcon;
    this.locationNameText = locationNameText;
    this.vendorLogo = vendorLogo;
    this.vendorLogoContainer = vendorLogoContainer;
    this.vendorNameText = vendorNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandWithActiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandWithActiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the inflater attached the view itself it would return the parent instead of the inflated
    // root, so attaching is left to the next lines and bind still receives the root.
    View root = inflater.inflate(R.layout.item_brand_with_active_reward, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandWithActiveRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Each lookup sets id first, so after a break id still holds the ID that was not found. For
      // example, a layout without vendorLogo exits with id equal to R.id.vendorLogo, and the last
      // two views are never searched.
      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.locationNameTv;
      TextView locationNameText = ViewBindings.findChildViewById(rootView, id);
      if (locationNameText == null) {
        break missingId;
      }

      id = R.id.vendorLogo;
      ImageView vendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogo == null) {
        break missingId;
      }

      id = R.id.vendorLogoContainer;
      CardView vendorLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogoContainer == null) {
        break missingId;
      }

      id = R.id.vendorNameTv;
      TextView vendorNameText = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameText == null) {
        break missingId;
      }

      return new BrandWithActiveRewardBinding((ConstraintLayout) rootView, layout, expandIcon,
          locationNameText, vendorLogo, vendorLogoContainer, vendorNameText);
    }
    // Turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

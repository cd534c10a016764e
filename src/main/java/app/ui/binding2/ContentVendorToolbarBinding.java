/*
 * Binds the vendor toolbar layout. It holds a TextureView for background video, brand image and
 * text views, ConstraintLayout helpers (two Groups and a Guideline), and a nested binding for the
 * selected brand location. bind looks up eight children beneath the root in a fixed order. The
 * first missing one stops the search, and its resource name goes into a NullPointerException. The
 * selected-location child is then passed to SelectedBrandLocationItemBinding.bind, which may
 * itself throw for its own children.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ContentVendorToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureView videoView;

  @NonNull
  public final ImageView brandImage;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * Found under the id guideline4; it only positions other views and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Another Group, so toggling it shows or hides its referenced views together.
   */
  @NonNull
  public final Group menuBrandGroup;

  @NonNull
  public final ShapeableImageView menuBrandLogo;

  @NonNull
  public final TextView menuBrandLogoText;

  /**
   * Nested binding over the view found under selectedBrandLocation; that layout's children are
   * reached through this object.
   */
  @NonNull
  public final SelectedBrandLocationItemBinding selectedBrandLocation;

  private ContentVendorToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView videoView, @NonNull ImageView brandImage, @NonNull Group contentGroup,
      @NonNull Guideline guideline, @NonNull Group menuBrandGroup,
      @NonNull ShapeableImageView menuBrandLogo, @NonNull TextView menuBrandLogoText,
      @NonNull SelectedBrandLocationItemBinding selectedBrandLocation) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.brandImage = brandImage;
    this.contentGroup = contentGroup;
    this.guideline = guideline;
    this.menuBrandGroup = menuBrandGroup;
    this.menuBrandLogo = menuBrandLogo;
    this.menuBrandLogoText = menuBrandLogoText;
    this.selectedBrandLocation = selectedBrandLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVendorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.content_vendor_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendorToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields. On any null, the break skips the constructor, and id
    // is left at the missing view's id for the message below.
    missingId: {
      id = R.id.bgVendorVideo;
      TextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.brandImageView;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.menuBrandGroup;
      Group menuBrandGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuBrandGroup == null) {
        break missingId;
      }

      id = R.id.menuBrandLogoImageView;
      ShapeableImageView menuBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (menuBrandLogo == null) {
        break missingId;
      }

      id = R.id.menuBrandLogoTextView;
      TextView menuBrandLogoText = ViewBindings.findChildViewById(rootView, id);
      if (menuBrandLogoText == null) {
        break missingId;
      }

      id = R.id.selectedBrandLocation;
      View selectedBrandLocation = ViewBindings.findChildViewById(rootView, id);
      if (selectedBrandLocation == null) {
        break missingId;
      }
      // The nested bind runs only after the null check. A missing include is therefore reported by
      // this method under selectedBrandLocation, while missing children inside it are reported by
      // the nested bind.
      SelectedBrandLocationItemBinding binding_selectedBrandLocation = SelectedBrandLocationItemBinding.bind(selectedBrandLocation);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ContentVendorToolbarBinding((ConstraintLayout) rootView, videoView, brandImage,
          contentGroup, guideline, menuBrandGroup, menuBrandLogo, menuBrandLogoText,
          binding_selectedBrandLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

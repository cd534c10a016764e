package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding class for the {@code item_address_v2.xml} layout.
 * 
 * <p><b>Layout Information:</b></p>
 * <ul>
 *   <li>Layout file: {@code item_address_v2.xml}</li>
 *   <li>Layout tag: {@code ConstraintLayout}</li>
 * </ul>
 */
public final class ItemAddressV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container for the address item.
   */
  @NonNull
  public final ConstraintLayout addressContainer;

  /**
   * Text view showing the address location.
   */
  @NonNull
  public final TextView addressLocation;

  /**
   * Text view showing the address name/title.
   */
  @NonNull
  public final TextView addressName;

  /**
   * Warning text for the address.
   */
  @NonNull
  public final TextView addressWarning;

  /**
   * Image for the address item.
   */
  @NonNull
  public final ImageView imageView3;

  /**
   * Private so that only bind() builds instances after all required child views are found.
   */
  private ItemAddressV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressContainer, @NonNull TextView addressLocation,
      @NonNull TextView addressName, @NonNull TextView addressWarning,
      @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressLocation = addressLocation;
    this.addressName = addressName;
    this.addressWarning = addressWarning;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link #getRoot()}.
   */
  @NonNull
  public static ItemAddressV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link #getRoot()}.
   */
  @NonNull
  public static ItemAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind() expects, then
    // added to parent by hand if requested.
    View root = inflater.inflate(R.layout.item_address_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of the given root {@link View}.
   *
   * @param view The root {@link View} of the layout.
   * @return A new instance of {@link ItemAddressV2Binding} with all views bound.
   * @throws NullPointerException If a view with a required ID is not found in the layout.
   */
  @NonNull
  public static ItemAddressV2Binding bind(@NonNull View view) {
    int id;
    // addressContainer is the root itself, so it needs no lookup and cannot be the missing ID. A
    // root of another type throws ClassCastException here, before any child is checked.
    ConstraintLayout addressContainer = (ConstraintLayout) view;
    id = R.id.addressLocation;
    TextView addressLocation = ViewBindings.findChildViewById(view, R.id.addressLocation);
    if (addressLocation != null) {
      id = R.id.addressName;
      TextView addressName = ViewBindings.findChildViewById(view, R.id.addressName);
      if (addressName != null) {
        id = R.id.addressWarning;
        TextView addressWarning = ViewBindings.findChildViewById(view, R.id.addressWarning);
        if (addressWarning != null) {
          id = R.id.imageView3;
          ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.imageView3);
          if (imageView3 != null) {
            // rootView and addressContainer are always the same object.
            return new ItemAddressV2Binding((ConstraintLayout) view, addressContainer, addressLocation, addressName, addressWarning, imageView3);
          }
        }
      }
    }
    // The error names only the first missing ID in lookup order.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

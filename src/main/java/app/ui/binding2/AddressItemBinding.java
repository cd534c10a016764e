/*
 * Binds one address list row. inflate builds the row from its layout resource, and bind resolves
 * the details text, the selection icon and the title under the root, then wraps them with the
 * root. Lookups run in a fixed order, and the first absent view ends binding with a
 * NullPointerException whose message carries that view's resource name. The root doubles as the
 * public layout field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView addressDetails;

  @NonNull
  public final ImageView addressSelectedIv;

  @NonNull
  public final TextView addressTitle;

  private AddressItemBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout layout, @NonNull TextView addressDetails,
                             @NonNull ImageView addressSelectedIv,
                             @NonNull TextView addressTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.addressDetails = addressDetails;
    this.addressSelectedIv = addressSelectedIv;
    this.addressTitle = addressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the row get the parent's layout
    // parameters; when attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      // layout and the root are the same ConstraintLayout; a root of another type throws
      // ClassCastException here, before any child is searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.addressDetails;
      TextView addressDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      // Example: if addressDetails is found but addressSelectedIv is not, id still holds
      // R.id.addressSelectedIv when the block is left, so the message names that view and
      // addressTitle is never looked up.
      if (addressDetails == null) {
        break missingId;
      }

      id = R.id.addressSelectedIv;
      ImageView addressSelectedIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressSelectedIv == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      return new AddressItemBinding((ConstraintLayout) rootView, layout, addressDetails,
          addressSelectedIv, addressTitle);
    }
    // getResourceName turns the int ID back into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the add-new-address list item: inflate builds the view tree and hands it to
 * bind, which checks for two required children and wraps them together with the root. The root
 * itself is also exposed as layout, so both fields refer to the same ConstraintLayout.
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

public final class ItemAddNewAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNewAddressTv;

  /**
   * Same object as rootView; bind fills it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Looked up under the id imageView4 rather than an id named after this field.
   */
  @NonNull
  public final ImageView icon;

  private ItemAddNewAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView addNewAddressTv, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.layout = layout;
    this.addNewAddressTv = addNewAddressTv;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root, not the parent. Attaching,
    // when asked for, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_new_address_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing child can be reported.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.addNewAddressTv;
      TextView addNewAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressTv == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemAddNewAddressBinding((ConstraintLayout) rootView, layout, addNewAddressTv,
          icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

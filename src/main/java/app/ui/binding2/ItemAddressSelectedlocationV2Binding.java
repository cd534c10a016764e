/*
 * Binds a row layout that shows a selected location, with a location icon and a change label. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the three children
 * by id and also exposes the root as contentLayout. If any lookup fails, it throws with the
 * missing id's resource name.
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

public final class ItemAddressSelectedlocationV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeTextView;

  @NonNull
  public final ImageView locationIcon;

  /**
   * The same object as rootView; bind assigns the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView selectedLocationTextView;

  private ItemAddressSelectedlocationV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeTextView, @NonNull ImageView locationIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView selectedLocationTextView) {
    this.rootView = rootView;
    this.changeTextView = changeTextView;
    this.locationIcon = locationIcon;
    this.contentLayout = contentLayout;
    this.selectedLocationTextView = selectedLocationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSelectedlocationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSelectedlocationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_address_selectedlocation_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSelectedlocationV2Binding bind(@NonNull View rootView) {
    // Remembers the id of the current lookup so the failure message can name it after a break.
    int id;
    missingId: {
      // The change label is checked first, then the icon, then the selected location text; the
      // first one missing is the one reported.
      id = R.id.changeTv;
      TextView changeTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTextView == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a non-ConstraintLayout root throws
      // ClassCastException after the first two children are found but before the third is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.selectedLocationTv;
      TextView selectedLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocationTextView == null) {
        break missingId;
      }

      return new ItemAddressSelectedlocationV2Binding((ConstraintLayout) rootView, changeTextView,
          locationIcon, contentLayout, selectedLocationTextView);
    }
    // Reached only through a break; the numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list item layout whose LinearLayout root holds two TextViews, address and area. The
 * inflate methods create the layout and hand the root to bind. bind finds both TextViews, throws
 * on the first one missing, and stores the root both as rootView and as container.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ItemAutocompletePlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView area;

  /**
   * The root itself, not a child; getRoot() returns the same object.
   */
  @NonNull
  public final LinearLayout container;

  private ItemAutocompletePlaceBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView area, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.address = address;
    this.area = area;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompletePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompletePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item's root; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_autocomplete_place, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompletePlaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a LinearLayout throws ClassCastException
      // here, after both TextViews were found.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemAutocompletePlaceBinding((LinearLayout) rootView, address, area, container);
    }
    // Example: if area is absent, address is found first, then the break leaves id at R.id.area,
    // so the message names area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

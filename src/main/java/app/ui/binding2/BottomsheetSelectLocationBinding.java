/*
 * Binds the bottomsheet_select_location layout, whose ConstraintLayout root backs seven public
 * fields: the root itself under a second name, an EditText, an ImageView, a MaterialButton, two
 * RecyclerViews and a plain View. The inflate overloads inflate the layout and pass its root to
 * bind. bind takes the root by cast, then looks up the six child views in field order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.solbenex.R;

/** View binding for bottomsheet_select_location: the location search sheet (search field, my location, saved addresses, suggestions). */
public final class BottomsheetSelectLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout apiAutocomplete;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final MaterialButton myLocationButton;

  @NonNull
  public final RecyclerView savedAddresses;

  @NonNull
  public final RecyclerView autoCompleteList;

  /**
   * Typed as View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View dimOverlay;

  /**
   * Stores apiAutocomplete and rootView separately, even though bind passes the same view for
   * both.
   */
  private BottomsheetSelectLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout apiAutocomplete, @NonNull EditText searchInput, @NonNull ImageView clearSearch, @NonNull MaterialButton myLocationButton, @NonNull RecyclerView savedAddresses, @NonNull RecyclerView autoCompleteList, @NonNull View dimOverlay) {
    this.rootView = rootView;
    this.apiAutocomplete = apiAutocomplete;
    this.searchInput = searchInput;
    this.clearSearch = clearSearch;
    this.myLocationButton = myLocationButton;
    this.savedAddresses = savedAddresses;
    this.autoCompleteList = autoCompleteList;
    this.dimOverlay = dimOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so bind receives the layout root, which it casts twice.
    View root = inflater.inflate(R.layout.bottomsheet_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSelectLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for this field, so it cannot take the missing-id path; a root that is
      // not a ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout apiAutocomplete = (ConstraintLayout) rootView;

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.clearSearch;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      MaterialButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.savedAddresses;
      // savedAddresses and autoCompleteList are both RecyclerViews, so only their ids tell them
      // apart; the constructor arguments must keep this order.
      RecyclerView savedAddresses = ViewBindings.findChildViewById(rootView, id);
      if (savedAddresses == null) {
        break missingId;
      }

      id = R.id.autoCompleteList;
      RecyclerView autoCompleteList = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteList == null) {
        break missingId;
      }

      id = R.id.dimOverlay;
      // This is the last lookup; reaching the return means all six child ids were found.
      View dimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dimOverlay == null) {
        break missingId;
      }

      return new BottomsheetSelectLocationBinding((ConstraintLayout) rootView, apiAutocomplete, searchInput, clearSearch, myLocationButton, savedAddresses, autoCompleteList, dimOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

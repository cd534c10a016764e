/*
 * Wraps one inflated layout holding a text field with a clear icon, a results RecyclerView, a
 * cancel text, a header image and a confirm button. The static inflate methods create the view
 * tree and pass its root to bind. bind resolves every child by id in a fixed order and hands them
 * to the private constructor; the binding keeps no other state. If any child is absent, bind
 * throws before any object is built.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.button.MaterialButton;

public final class ApiAutocompleteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Refers to the same ConstraintLayout as root; both come from rootView in bind.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final ImageView clearTextIv;

  @NonNull
  public final MaterialButton confirmAddress;

  @NonNull
  public final ImageView headerLine;

  @NonNull
  public final EditText placeSearch;

  @NonNull
  public final RecyclerView placesRv;

  private ApiAutocompleteBottomSheetBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentRoot, @NonNull TextView cancelTxt,
      @NonNull ImageView clearTextIv, @NonNull MaterialButton confirmAddress,
      @NonNull ImageView headerLine, @NonNull EditText placeSearch,
      @NonNull RecyclerView placesRv) {
    this.root = root;
    this.contentRoot = contentRoot;
    this.cancelTxt = cancelTxt;
    this.clearTextIv = clearTextIv;
    this.confirmAddress = confirmAddress;
    this.headerLine = headerLine;
    this.placeSearch = placeSearch;
    this.placesRv = placesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ApiAutocompleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiAutocompleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_api_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiAutocompleteBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Done first, before any lookup, so a root of the wrong type throws ClassCastException even
      // when children are also missing.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.clearTextIv;
      ImageView clearTextIv = ViewBindings.findChildViewById(rootView, id);
      if (clearTextIv == null) {
        break missingId;
      }

      id = R.id.confirmAddress;
      MaterialButton confirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddress == null) {
        break missingId;
      }

      id = R.id.headerLine;
      ImageView headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.placeSearch;
      // findChildViewById is generic, so a view with this id that is not an EditText fails with
      // ClassCastException on this assignment rather than giving null.
      EditText placeSearch = ViewBindings.findChildViewById(rootView, id);
      if (placeSearch == null) {
        break missingId;
      }

      id = R.id.placesRv;
      RecyclerView placesRv = ViewBindings.findChildViewById(rootView, id);
      if (placesRv == null) {
        break missingId;
      }

      return new ApiAutocompleteBottomSheetBinding((ConstraintLayout) rootView, contentRoot,
          cancelTxt, clearTextIv, confirmAddress, headerLine, placeSearch, placesRv);
    }
    // Reached only through a break; id then holds the id whose lookup returned null, for example
    // placesRv when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

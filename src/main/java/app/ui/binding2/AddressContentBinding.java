/*
 * Holds typed references to the views of the content_address layout: a NestedScrollView root plus
 * 22 required children. These are one TextView, ten TextInputEditText fields, ten TextInputLayout
 * wrappers and two SelectionView pickers. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up every child by ID and passes them all to the private
 * constructor, so an instance exists only when all 22 were found. The fields are final and set
 * once. bind can also be called directly on a view that was inflated elsewhere.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.solbenex.ui.views.SelectionView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so callers can reach the root through getRoot without knowing this class.
 * The view fields are public and final, so holders read them directly but cannot replace them.
 */
public final class AddressContentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is typed as NestedScrollView because bind casts the
   * inflated root to that class before storing it.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final TextView addressSaveText;

  /**
   * Each of the ten edit fields from here down has a same-named layout field further on, for
   * example addressNameEdit with addressNameLayout. The binding stores the two as separate fields
   * and does nothing to link them.
   */
  @NonNull
  public final TextInputEditText addressNameEdit;

  @NonNull
  public final TextInputEditText apartmentNumberEdit;

  @NonNull
  public final TextInputEditText avenueEdit;

  @NonNull
  public final TextInputEditText blockEdit;

  @NonNull
  public final TextInputEditText buildingNumberEdit;

  @NonNull
  public final TextInputEditText floorNumberEdit;

  @NonNull
  public final TextInputEditText houseNumberEdit;

  @NonNull
  public final TextInputEditText noteEdit;

  @NonNull
  public final TextInputEditText officeNumberEdit;

  @NonNull
  public final TextInputEditText streetEdit;

  @NonNull
  public final TextInputLayout addressNameLayout;

  @NonNull
  public final TextInputLayout apartmentNumberLayout;

  @NonNull
  public final TextInputLayout avenueLayout;

  @NonNull
  public final TextInputLayout blockLayout;

  @NonNull
  public final TextInputLayout buildingNumberLayout;

  @NonNull
  public final TextInputLayout floorNumberLayout;

  @NonNull
  public final TextInputLayout houseNumberLayout;

  @NonNull
  public final TextInputLayout noteLayout;

  @NonNull
  public final TextInputLayout officeNumberLayout;

  @NonNull
  public final TextInputLayout streetLayout;

  /**
   * Both SelectionView fields use the app's own view class. The view found under each ID must be
   * assignable to it, or the assignment in bind throws ClassCastException instead of reporting a
   * missing view.
   */
  @NonNull
  public final SelectionView addressTypeSelection;

  @NonNull
  public final SelectionView areaTypeSelection;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found. It
   * only stores references and runs no checks. Ten parameters share TextInputEditText and ten
   * share TextInputLayout, so swapping two in the call at the end of bind would still compile but
   * wire the wrong views.
   */
  private AddressContentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addressSaveText, @NonNull TextInputEditText addressNameEdit,
      @NonNull TextInputEditText apartmentNumberEdit, @NonNull TextInputEditText avenueEdit,
      @NonNull TextInputEditText blockEdit, @NonNull TextInputEditText buildingNumberEdit,
      @NonNull TextInputEditText floorNumberEdit, @NonNull TextInputEditText houseNumberEdit,
      @NonNull TextInputEditText noteEdit, @NonNull TextInputEditText officeNumberEdit,
      @NonNull TextInputEditText streetEdit, @NonNull TextInputLayout addressNameLayout,
      @NonNull TextInputLayout apartmentNumberLayout, @NonNull TextInputLayout avenueLayout,
      @NonNull TextInputLayout blockLayout, @NonNull TextInputLayout buildingNumberLayout,
      @NonNull TextInputLayout floorNumberLayout, @NonNull TextInputLayout houseNumberLayout,
      @NonNull TextInputLayout noteLayout, @NonNull TextInputLayout officeNumberLayout,
      @NonNull TextInputLayout streetLayout, @NonNull SelectionView addressTypeSelection,
      @NonNull SelectionView areaTypeSelection) {
    this.root = rootView;
    this.addressSaveText = addressSaveText;
    this.addressNameEdit = addressNameEdit;
    this.apartmentNumberEdit = apartmentNumberEdit;
    this.avenueEdit = avenueEdit;
    this.blockEdit = blockEdit;
    this.buildingNumberEdit = buildingNumberEdit;
    this.floorNumberEdit = floorNumberEdit;
    this.houseNumberEdit = houseNumberEdit;
    this.noteEdit = noteEdit;
    this.officeNumberEdit = officeNumberEdit;
    this.streetEdit = streetEdit;
    this.addressNameLayout = addressNameLayout;
    this.apartmentNumberLayout = apartmentNumberLayout;
    this.avenueLayout = avenueLayout;
    this.blockLayout = blockLayout;
    this.buildingNumberLayout = buildingNumberLayout;
    this.floorNumberLayout = floorNumberLayout;
    this.houseNumberLayout = houseNumberLayout;
    this.noteLayout = noteLayout;
    this.officeNumberLayout = officeNumberLayout;
    this.streetLayout = streetLayout;
    this.addressTypeSelection = addressTypeSelection;
    this.areaTypeSelection = areaTypeSelection;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from a
   * container until someone adds it to one.
   */
  @NonNull
  public static AddressContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added with
   * parent.addView. With false, parent may be null.
   */
  @NonNull
  public static AddressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it. Attachment is always
    // false here and is done separately below, so bind receives the inflated root rather than the
    // parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.content_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only if all are present.
   * The first lookup that returns null ends the search, so only that one ID is reported even when
   * several are absent.
   */
  @NonNull
  public static AddressContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // with break, while the success path returns from inside the block.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that
      // failed.
      id = R.id.addressSaveTv;
      // findChildViewById searches beneath rootView and returns null when nothing has that ID. A
      // view of another type under this ID fails with ClassCastException on assignment, not with
      // the missing-view message.
      TextView addressSaveText = ViewBindings.findChildViewById(rootView, id);
      if (addressSaveText == null) {
        break missingId;
      }

      id = R.id.edtAddressName;
      TextInputEditText addressNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressNameEdit == null) {
        break missingId;
      }

      id = R.id.edtApartmentNumber;
      TextInputEditText apartmentNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNumberEdit == null) {
        break missingId;
      }

      id = R.id.edtAvenue;
      TextInputEditText avenueEdit = ViewBindings.findChildViewById(rootView, id);
      if (avenueEdit == null) {
        break missingId;
      }

      id = R.id.edtBlock;
      TextInputEditText blockEdit = ViewBindings.findChildViewById(rootView, id);
      if (blockEdit == null) {
        break missingId;
      }

      id = R.id.edtBuildingNumber;
      TextInputEditText buildingNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (buildingNumberEdit == null) {
        break missingId;
      }

      id = R.id.edtFloorNumber;
      TextInputEditText floorNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (floorNumberEdit == null) {
        break missingId;
      }

      id = R.id.edtHouseNumber;
      TextInputEditText houseNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberEdit == null) {
        break missingId;
      }

      id = R.id.edtNote;
      TextInputEditText noteEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.edtOfficeNumber;
      TextInputEditText officeNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (officeNumberEdit == null) {
        break missingId;
      }

      id = R.id.edtStreet;
      TextInputEditText streetEdit = ViewBindings.findChildViewById(rootView, id);
      if (streetEdit == null) {
        break missingId;
      }

      id = R.id.inputAddressName;
      TextInputLayout addressNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressNameLayout == null) {
        break missingId;
      }

      id = R.id.inputApartmentNumber;
      TextInputLayout apartmentNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNumberLayout == null) {
        break missingId;
      }

      id = R.id.inputAvenue;
      TextInputLayout avenueLayout = ViewBindings.findChildViewById(rootView, id);
      if (avenueLayout == null) {
        break missingId;
      }

      id = R.id.inputBlock;
      TextInputLayout blockLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.inputBuildingNumber;
      TextInputLayout buildingNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (buildingNumberLayout == null) {
        break missingId;
      }

      id = R.id.inputFloorNumber;
      TextInputLayout floorNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (floorNumberLayout == null) {
        break missingId;
      }

      id = R.id.inputHouseNumber;
      TextInputLayout houseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberLayout == null) {
        break missingId;
      }

      id = R.id.inputNote;
      TextInputLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.inputOfficeNumber;
      TextInputLayout officeNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (officeNumberLayout == null) {
        break missingId;
      }

      id = R.id.inputStreet;
      TextInputLayout streetLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetLayout == null) {
        break missingId;
      }

      id = R.id.selectionAddressType;
      SelectionView addressTypeSelection = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeSelection == null) {
        break missingId;
      }

      id = R.id.selectionAreaType;
      SelectionView areaTypeSelection = ViewBindings.findChildViewById(rootView, id);
      if (areaTypeSelection == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView. Any other root view makes bind
      // fail here with ClassCastException, even after every child was found.
      return new AddressContentBinding((NestedScrollView) rootView, addressSaveText,
          addressNameEdit, apartmentNumberEdit, avenueEdit, blockEdit, buildingNumberEdit,
          floorNumberEdit, houseNumberEdit, noteEdit, officeNumberEdit, streetEdit, addressNameLayout,
          apartmentNumberLayout, avenueLayout, blockLayout, buildingNumberLayout, floorNumberLayout,
          houseNumberLayout, noteLayout, officeNumberLayout, streetLayout, addressTypeSelection,
          areaTypeSelection);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/edtStreet,
    // so the message names the view. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding and the
    // @NonNull result holds on every return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the save/edit address screen layout to sixteen typed public fields, one of which is the
 * CoordinatorLayout root itself. inflate loads the layout without attaching it and hands it to
 * bind. bind checks fifteen child ids in a fixed order, wraps two of the found views in nested
 * bindings, and builds the instance only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The root is held twice, as rootView
 * and refResId, and nothing here reads or changes view state.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.solbenex.R;
import com.solbenex.ui.views.SelectionView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySaveEditAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up by R.id.addressSaveTv; the field name differs from the id used in the layout.
   */
  @NonNull
  public final TextView addressSaveButton;

  @NonNull
  public final TextView btnRefineLocation;

  @NonNull
  public final LinearLayout dynamicFieldContainerLl;

  /**
   * Nested binding over the view found at R.id.editAddressProgressBar; its inner views are reached
   * through that binding, not directly.
   */
  @NonNull
  public final ProgressBarBinding editAddressProgressBar;

  @NonNull
  public final TextInputEditText friendlyNameEditText;

  @NonNull
  public final TextInputLayout friendlyNameInputLayout;

  @NonNull
  public final CardView mapContainer;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Alias of rootView: bind casts the root into this field instead of finding a child, so it is
   * the same CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout refResId;

  @NonNull
  public final SelectionView selectionAreaType;

  /**
   * tagCustom, tagHome and tagWork are each found by their own id, independently of radioGroup;
   * bind does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton tagCustom;

  @NonNull
  public final RadioButton tagHome;

  @NonNull
  public final RadioButton tagWork;

  /**
   * Nested binding over the view at R.id.toolbarContainer rather than the raw view, so toolbar
   * children are reached through its fields.
   */
  @NonNull
  public final ToolbarContainerBinding toolbarContainer;

  @NonNull
  public final TextView txtNeighbourhood;

  private ActivitySaveEditAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressSaveButton, @NonNull TextView btnRefineLocation,
      @NonNull LinearLayout dynamicFieldContainerLl,
      @NonNull ProgressBarBinding editAddressProgressBar,
      @NonNull TextInputEditText friendlyNameEditText,
      @NonNull TextInputLayout friendlyNameInputLayout, @NonNull CardView mapContainer,
      @NonNull LinearLayout nameContainer, @NonNull RadioGroup radioGroup,
      @NonNull CoordinatorLayout refResId, @NonNull SelectionView selectionAreaType,
      @NonNull RadioButton tagCustom, @NonNull RadioButton tagHome, @NonNull RadioButton tagWork,
      @NonNull ToolbarContainerBinding toolbarContainer, @NonNull TextView txtNeighbourhood) {
    this.rootView = rootView;
    this.addressSaveButton = addressSaveButton;
    this.btnRefineLocation = btnRefineLocation;
    this.dynamicFieldContainerLl = dynamicFieldContainerLl;
    this.editAddressProgressBar = editAddressProgressBar;
    this.friendlyNameEditText = friendlyNameEditText;
    this.friendlyNameInputLayout = friendlyNameInputLayout;
    this.mapContainer = mapContainer;
    this.nameContainer = nameContainer;
    this.radioGroup = radioGroup;
    this.refResId = refResId;
    this.selectionAreaType = selectionAreaType;
    this.tagCustom = tagCustom;
    this.tagHome = tagHome;
    this.tagWork = tagWork;
    this.toolbarContainer = toolbarContainer;
    this.txtNeighbourhood = txtNeighbourhood;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent, if given, only provides layout
    // params, and addView below attaches the root when asked. That way bind always receives the
    // layout's own root. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_saveedit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveEditAddressBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // A lookup that returns null breaks out of this block with id still set to the id that failed,
    // and that value feeds the exception message.
    missingId: {
      // This is the first lookup, so when several views are missing the message reports
      // addressSaveTv before any later id.
      id = R.id.addressSaveTv;
      TextView addressSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (addressSaveButton == null) {
        break missingId;
      }

      id = R.id.btnRefineLocation;
      TextView btnRefineLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnRefineLocation == null) {
        break missingId;
      }

      id = R.id.dynamicFieldContainerLl;
      LinearLayout dynamicFieldContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFieldContainerLl == null) {
        break missingId;
      }

      id = R.id.editAddressProgressBar;
      View editAddressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (editAddressProgressBar == null) {
        break missingId;
      }
      // The wrapping happens only after the null check, so the nested bind is never handed null.
      ProgressBarBinding binding_editAddressProgressBar = ProgressBarBinding.bind(editAddressProgressBar);

      id = R.id.friendlyNameEditText;
      TextInputEditText friendlyNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (friendlyNameEditText == null) {
        break missingId;
      }

      id = R.id.friendlyNameInputLayout;
      TextInputLayout friendlyNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendlyNameInputLayout == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      CardView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root cast sits in the middle of the sequence but leaves id untouched. If the root is
      // not a CoordinatorLayout, this throws ClassCastException rather than the missing-view
      // error, and only after the nine earlier lookups have passed.
      CoordinatorLayout refResId = (CoordinatorLayout) rootView;

      id = R.id.selectionAreaType;
      SelectionView selectionAreaType = ViewBindings.findChildViewById(rootView, id);
      if (selectionAreaType == null) {
        break missingId;
      }

      id = R.id.tagCustom;
      RadioButton tagCustom = ViewBindings.findChildViewById(rootView, id);
      if (tagCustom == null) {
        break missingId;
      }

      id = R.id.tagHome;
      RadioButton tagHome = ViewBindings.findChildViewById(rootView, id);
      if (tagHome == null) {
        break missingId;
      }

      id = R.id.tagWork;
      RadioButton tagWork = ViewBindings.findChildViewById(rootView, id);
      if (tagWork == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarContainerBinding binding_toolbarContainer = ToolbarContainerBinding.bind(toolbarContainer);

      id = R.id.txtNeighbourhood;
      TextView txtNeighbourhood = ViewBindings.findChildViewById(rootView, id);
      if (txtNeighbourhood == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already held in refResId.
      return new ActivitySaveEditAddressBinding((CoordinatorLayout) rootView, addressSaveButton,
          btnRefineLocation, dynamicFieldContainerLl, binding_editAddressProgressBar,
          friendlyNameEditText, friendlyNameInputLayout, mapContainer, nameContainer, radioGroup,
          refResId, selectionAreaType, tagCustom, tagHome, tagWork, binding_toolbarContainer,
          txtNeighbourhood);
    }
    // The id of the failed lookup is resolved to its full resource name, of the form
    // package:id/name, so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

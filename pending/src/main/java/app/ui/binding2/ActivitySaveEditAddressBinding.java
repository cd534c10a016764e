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
import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binding for the save or edit address screen, with nested bindings for the progress bar and the
 * toolbar container.
 */
public final class ActivitySaveEditAddressBinding implements c_2 {
  @m0_2
  private final CoordinatorLayout rootView;

  @m0_2
  public final TextView addressSaveButton;

  @m0_2
  public final TextView btnRefineLocation;

  @m0_2
  public final LinearLayout dynamicFieldContainerLl;

  @m0_2
  public final ProgressBarBinding editAddressProgressBar;

  @m0_2
  public final TextInputEditText friendlyNameEditText;

  @m0_2
  public final TextInputLayout friendlyNameInputLayout;

  @m0_2
  public final CardView mapContainer;

  @m0_2
  public final LinearLayout nameContainer;

  @m0_2
  public final RadioGroup radioGroup;

  @m0_2
  public final CoordinatorLayout refResId;

  @m0_2
  public final SelectionView selectionAreaType;

  @m0_2
  public final RadioButton tagCustom;

  @m0_2
  public final RadioButton tagHome;

  @m0_2
  public final RadioButton tagWork;

  @m0_2
  public final ToolbarContainerBinding toolbarContainer;

  @m0_2
  public final TextView txtNeighbourhood;

  private ActivitySaveEditAddressBinding(@m0_2 CoordinatorLayout rootView,
      @m0_2 TextView addressSaveButton, @m0_2 TextView btnRefineLocation,
      @m0_2 LinearLayout dynamicFieldContainerLl,
      @m0_2 ProgressBarBinding editAddressProgressBar,
      @m0_2 TextInputEditText friendlyNameEditText,
      @m0_2 TextInputLayout friendlyNameInputLayout, @m0_2 CardView mapContainer,
      @m0_2 LinearLayout nameContainer, @m0_2 RadioGroup radioGroup,
      @m0_2 CoordinatorLayout refResId, @m0_2 SelectionView selectionAreaType,
      @m0_2 RadioButton tagCustom, @m0_2 RadioButton tagHome, @m0_2 RadioButton tagWork,
      @m0_2 ToolbarContainerBinding toolbarContainer, @m0_2 TextView txtNeighbourhood) {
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
  @m0_2
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ActivitySaveEditAddressBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ActivitySaveEditAddressBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a non-null parent supplies layout params, and the view is added only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_saveedit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first missing view stops binding, so later views are
   * never checked once one fails.
   */
  @m0_2
  public static ActivitySaveEditAddressBinding bind(@m0_2 View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // The field addressSaveButton is bound from the ID addressSaveTv, so field and ID names
      // differ here.
      id = R.id.addressSaveTv;
      TextView addressSaveButton = d_2.a(rootView, id);
      if (addressSaveButton == null) {
        break missingId;
      }

      id = R.id.btnRefineLocation;
      TextView btnRefineLocation = d_2.a(rootView, id);
      if (btnRefineLocation == null) {
        break missingId;
      }

      id = R.id.dynamicFieldContainerLl;
      LinearLayout dynamicFieldContainerLl = d_2.a(rootView, id);
      if (dynamicFieldContainerLl == null) {
        break missingId;
      }

      id = R.id.editAddressProgressBar;
      View editAddressProgressBar = d_2.a(rootView, id);
      if (editAddressProgressBar == null) {
        break missingId;
      }
      // The included progress bar gets its own binding; missing views inside it fail within
      // ProgressBarBinding.bind.
      ProgressBarBinding binding_editAddressProgressBar = ProgressBarBinding.bind(editAddressProgressBar);

      id = R.id.friendlyNameEditText;
      TextInputEditText friendlyNameEditText = d_2.a(rootView, id);
      if (friendlyNameEditText == null) {
        break missingId;
      }

      id = R.id.friendlyNameInputLayout;
      TextInputLayout friendlyNameInputLayout = d_2.a(rootView, id);
      if (friendlyNameInputLayout == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      CardView mapContainer = d_2.a(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      LinearLayout nameContainer = d_2.a(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = d_2.a(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // refResId is the root cast, not a child lookup, so it always equals rootView and can never
      // trigger the missing-view exception.
      CoordinatorLayout refResId = (CoordinatorLayout) rootView;

      id = R.id.selectionAreaType;
      SelectionView selectionAreaType = d_2.a(rootView, id);
      if (selectionAreaType == null) {
        break missingId;
      }

      id = R.id.tagCustom;
      // The three tag buttons are each required; if any one of them is absent from the layout,
      // binding fails for the whole screen.
      RadioButton tagCustom = d_2.a(rootView, id);
      if (tagCustom == null) {
        break missingId;
      }

      id = R.id.tagHome;
      RadioButton tagHome = d_2.a(rootView, id);
      if (tagHome == null) {
        break missingId;
      }

      id = R.id.tagWork;
      RadioButton tagWork = d_2.a(rootView, id);
      if (tagWork == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = d_2.a(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar container is an included layout, bound through ToolbarContainerBinding rather
      // than exposed as a plain view.
      ToolbarContainerBinding binding_toolbarContainer = ToolbarContainerBinding.bind(toolbarContainer);

      id = R.id.txtNeighbourhood;
      TextView txtNeighbourhood = d_2.a(rootView, id);
      if (txtNeighbourhood == null) {
        break missingId;
      }

      return new ActivitySaveEditAddressBinding((CoordinatorLayout) rootView, addressSaveButton,
          btnRefineLocation, dynamicFieldContainerLl, binding_editAddressProgressBar,
          friendlyNameEditText, friendlyNameInputLayout, mapContainer, nameContainer, radioGroup,
          refResId, selectionAreaType, tagCustom, tagHome, tagWork, binding_toolbarContainer,
          txtNeighbourhood);
    }
    // Builds the error from id, which still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

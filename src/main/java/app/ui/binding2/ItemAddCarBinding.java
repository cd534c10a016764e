/*
 * Binds the item_add_car layout: three text input layouts, each with its own edit text, a save
 * button and two plain views, plus the root reused as container. inflate passes the inflated root
 * to bind, which checks each id in order and throws naming the first one missing. Otherwise it
 * builds the binding through the private constructor, so every public field is non-null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only bind constructs it, so every public field is set to a view that was actually found.
 */
public final class ItemAddCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout colorLayout;

  @NonNull
  public final TextInputEditText colorInput;

  /**
   * The same object that getRoot returns, not a separate child; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout licenseLayout;

  @NonNull
  public final TextInputEditText licenseInput;

  @NonNull
  public final TextInputLayout modelLayout;

  @NonNull
  public final TextInputEditText modelInput;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View hackerView;

  @NonNull
  public final View separatorLine;

  private ItemAddCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout colorLayout, @NonNull TextInputEditText colorInput,
      @NonNull ConstraintLayout container, @NonNull TextInputLayout licenseLayout,
      @NonNull TextInputEditText licenseInput, @NonNull TextInputLayout modelLayout,
      @NonNull TextInputEditText modelInput, @NonNull MaterialButton saveButton,
      @NonNull View hackerView, @NonNull View separatorLine) {
    this.rootView = rootView;
    this.colorLayout = colorLayout;
    this.colorInput = colorInput;
    this.container = container;
    this.licenseLayout = licenseLayout;
    this.licenseInput = licenseInput;
    this.modelLayout = modelLayout;
    this.modelInput = modelInput;
    this.saveButton = saveButton;
    this.hackerView = hackerView;
    this.separatorLine = separatorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout attributes are not turned into layout params until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params,
    // and attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_add_car, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCarBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.addCarColor;
      // Each input is two lookups, the layout under addCarColor and its edit text under
      // addCarColorEdt; an error message reports these id names, not the field names.
      TextInputLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.addCarColorEdt;
      TextInputEditText colorInput = ViewBindings.findChildViewById(rootView, id);
      if (colorInput == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the color lookups and before the license ones.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.addCarLicense;
      TextInputLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.addCarLicenseEdt;
      TextInputEditText licenseInput = ViewBindings.findChildViewById(rootView, id);
      if (licenseInput == null) {
        break missingId;
      }

      id = R.id.addCarModel;
      TextInputLayout modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.addCarModelEdt;
      TextInputEditText modelInput = ViewBindings.findChildViewById(rootView, id);
      if (modelInput == null) {
        break missingId;
      }

      id = R.id.addCarSaveBtn;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.hackerView;
      View hackerView = ViewBindings.findChildViewById(rootView, id);
      if (hackerView == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      // container and the first argument are the same root, cast twice.
      return new ItemAddCarBinding((ConstraintLayout) rootView, colorLayout, colorInput, container,
          licenseLayout, licenseInput, modelLayout, modelInput, saveButton, hackerView,
          separatorLine);
    }
    // Example: if only addCarSaveBtn is absent, six lookups succeed, id holds R.id.addCarSaveBtn,
    // and the message ends in id/addCarSaveBtn rather than saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

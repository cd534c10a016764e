/*
 * Gives typed access to the views of the activity_car_detail layout through a single private
 * constructor, reached either from inflate, which creates the view tree and may add it to a
 * parent, or from bind, which takes an existing tree. bind looks up each required child by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that id. The progress bar and toolbar entries are wrapped in their own binding objects
 * rather than exposed as plain views. Every field is final, so a binding stays tied to the one
 * view tree it was built from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarDetailBinding implements ViewBinding {
  /**
   * Same ConstraintLayout instance as container, because bind passes the root view for both; it is
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextInputEditText carDetailColorEdit;

  @NonNull
  public final TextInputLayout carDetailColorLayout;

  /**
   * This is the root view itself, so it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText carDetailModelEdit;

  @NonNull
  public final TextInputLayout carDetailModelLayout;

  /**
   * Nested binding built by ProgressBarBinding.bind from the view found under the
   * carDetailProgressBar id.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextInputLayout carLicenseLayout;

  @NonNull
  public final TextInputEditText carLicenseEdit;

  /**
   * Nested binding built by ToolbarContainerBinding.bind from the view found under the
   * toolbarContainer id.
   */
  @NonNull
  public final ToolbarContainerBinding toolbar;

  private CarDetailBinding(@NonNull ConstraintLayout root,
      @NonNull TextInputEditText carDetailColorEdit,
      @NonNull TextInputLayout carDetailColorLayout, @NonNull ConstraintLayout container,
      @NonNull TextInputEditText carDetailModelEdit,
      @NonNull TextInputLayout carDetailModelLayout, @NonNull ProgressBarBinding progressBar,
      @NonNull TextView saveButton, @NonNull TextInputLayout carLicenseLayout,
      @NonNull TextInputEditText carLicenseEdit, @NonNull ToolbarContainerBinding toolbar) {
    this.root = root;
    this.carDetailColorEdit = carDetailColorEdit;
    this.carDetailColorLayout = carDetailColorLayout;
    this.container = container;
    this.carDetailModelEdit = carDetailModelEdit;
    this.carDetailModelLayout = carDetailModelLayout;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.carLicenseLayout = carLicenseLayout;
    this.carLicenseEdit = carLicenseEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stays detached and the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than the parent,
    // which is what bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_car_detail, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the id of the first view that
    // was not found.
    int id;
    // Every successful path returns from inside this labeled block, so leaving it means a required
    // view was missing.
    missingId: {
      id = R.id.carDetailColorEdt;
      TextInputEditText carDetailColorEdit =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (carDetailColorEdit == null) {
        break missingId;
      }

      id = R.id.carDetailColorTi;
      TextInputLayout carDetailColorLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (carDetailColorLayout == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.carDetailModelEdt;
      TextInputEditText carDetailModelEdit =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (carDetailModelEdit == null) {
        break missingId;
      }

      id = R.id.carDetailModelTi;
      TextInputLayout carDetailModelLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (carDetailModelLayout == null) {
        break missingId;
      }

      id = R.id.carDetailProgressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and reaches the caller.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.carDetailsSaveBtn;
      TextView saveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.carLicense;
      TextInputLayout carLicenseLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (carLicenseLayout == null) {
        break missingId;
      }

      id = R.id.carLicenseEdt;
      TextInputEditText carLicenseEdit =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (carLicenseEdit == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarContainerBinding binding_toolbar = ToolbarContainerBinding.bind(toolbar);

      // container is passed twice, once for the private root and once for the public container
      // field.
      return new CarDetailBinding(container, carDetailColorEdit,
          carDetailColorLayout, container, carDetailModelEdit, carDetailModelLayout,
          binding_progressBar, saveButton, carLicenseLayout, carLicenseEdit, binding_toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, if only carLicense is absent, the message ends with id/carLicense.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

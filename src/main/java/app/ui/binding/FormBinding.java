/*
 * Creates and binds the form layout: a ConstraintLayout holding a text input with its wrapping
 * layout, a constraint Group, several icons, a divider, a submit button and two texts. The inflate
 * overloads create the views unattached, optionally add the root to a parent, and then call bind
 * on the layout root. bind resolves ten children by id in a fixed order and, on the first absent
 * one, throws a NullPointerException carrying that id's resource name; the eleventh field,
 * contentLayout, is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.solbenex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inputField;

  /**
   * Looked up by the id form_group like any other child, so the layout must declare that id on the
   * Group.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Typed as a plain View, so whatever view type carries the divider id is accepted without a
   * cast.
   */
  @NonNull
  public final View divider;

  /**
   * The same object as getRoot(); bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView paymentMethodTitleTextview;

  /**
   * Private, so bind is the only way to build an instance, and only after all ten lookups succeed.
   */
  private FormBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText inputField,
      @NonNull Group group, @NonNull ImageView icon, @NonNull TextInputLayout inputLayout,
      @NonNull View divider, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView clearIcon, @NonNull MaterialButton submitButton,
      @NonNull TextView errorText, @NonNull ImageView infoButton,
      @NonNull TextView paymentMethodTitleTextview) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.group = group;
    this.icon = icon;
    this.inputLayout = inputLayout;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.clearIcon = clearIcon;
    this.submitButton = submitButton;
    this.errorText = errorText;
    this.infoButton = infoButton;
    this.paymentMethodTitleTextview = paymentMethodTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and its layout_ attributes
    // get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false so the call returns the form's root, not the parent; attaching is
    // done separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.input_field;
      TextInputEditText inputField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // The field name group differs from the id form_group; likewise, icon is found by form_icon
      // below.
      id = R.id.form_group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.form_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Cast after five lookups, so a missing input_field, form_group, form_icon, input_layout or
      // divider is reported before a root of another type fails here with ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.clear_icon;
      ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitleTextview;
      TextView paymentMethodTitleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitleTextview == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, which ends up the same object as
      // contentLayout.
      return new FormBinding((ConstraintLayout) rootView, inputField, group, icon, inputLayout,
          divider, contentLayout, clearIcon, submitButton, errorText, infoButton,
          paymentMethodTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an editable field row: a ConstraintLayout root holding an action text, a field name text
 * and an EditText. inflate builds the row from its layout resource and hands the root to bind.
 * bind looks up the three children, stopping with a NullPointerException that names the first one
 * missing. The root also serves as the public layout field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ViewEdittextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView fieldName;

  @NonNull
  public final EditText txtEditField;

  private ViewEdittextFieldBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView action, @NonNull ConstraintLayout layout,
                                   @NonNull TextView fieldName,
                                   @NonNull EditText txtEditField) {
    this.rootView = rootView;
    this.action = action;
    this.layout = layout;
    this.fieldName = fieldName;
    this.txtEditField = txtEditField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEdittextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEdittextFieldBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent; addView runs just when attachToParent is true, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_edittext_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEdittextFieldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The root is cast only after action is found, so a missing action on a root of another type
      // gives the missing-ID NullPointerException rather than ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.fieldName;
      TextView fieldName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fieldName == null) {
        break missingId;
      }

      id = R.id.txtEditField;
      // A view with this ID that is not an EditText fails the cast before the null check.
      EditText txtEditField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtEditField == null) {
        break missingId;
      }

      return new ViewEdittextFieldBinding((ConstraintLayout) rootView, action, layout, fieldName,
          txtEditField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

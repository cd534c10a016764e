/*
 * Binds the item_add_a_note layout: a ConstraintLayout root holding a TextInputLayout and a
 * TextInputEditText. bind finds the two by id and fails on the first missing one, using its
 * resource name. The root is exposed twice, once through getRoot and once as the layout field.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemAddANoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addANoteEt;

  @NonNull
  public final TextInputLayout addANoteL;

  /**
   * Set from the root view in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  private ItemAddANoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addANoteEt, @NonNull TextInputLayout addANoteL,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.addANoteEt = addANoteEt;
    this.addANoteL = addANoteL;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddANoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddANoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the XML's layout_ attributes resolve against it.
    // The manual addView below keeps the returned view equal to the inflated root.
    View root = inflater.inflate(R.layout.item_add_a_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddANoteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      id = R.id.addANoteEt;
      TextInputEditText addANoteEt = ViewBindings.findChildViewById(rootView, id);
      if (addANoteEt == null) {
        break missingId;
      }

      id = R.id.addANoteL;
      TextInputLayout addANoteL = ViewBindings.findChildViewById(rootView, id);
      if (addANoteL == null) {
        break missingId;
      }

      // This cast comes after the lookups, so a root that has both ids but is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new ItemAddANoteBinding((ConstraintLayout) rootView, addANoteEt, addANoteL, layout);
    }
    // Reached by break, with id still holding the failing lookup; for example, it is
    // R.id.addANoteL when addANoteEt was found but addANoteL was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of one inflated screen layout: a toolbar, an image, title and description
 * TextViews, a Button, and the root ConstraintLayout. inflate creates the view tree, adds it to a
 * parent only when asked, and always hands the root to bind. bind looks up the five children by id
 * one after another. Only when all five are found does it cast the root and build the binding
 * through the private constructor, which just stores the references.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class MultipleAccountErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Declared as Button, so a MaterialButton or any other Button subclass with this id also binds
   * here.
   */
  @NonNull
  public final Button multipleAccountCustomerCareButton;

  @NonNull
  public final TextView multipleAccountDescriptionTextView;

  @NonNull
  public final ImageView multipleAccountImageView;

  @NonNull
  public final TextView multipleAccountTitleTextView;

  @NonNull
  public final MaterialToolbar multipleAccountToolbar;

  /**
   * Same instance as root; bind takes no separate content container from the layout.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  private MultipleAccountErrorBinding(@NonNull ConstraintLayout root,
      @NonNull Button multipleAccountCustomerCareButton,
      @NonNull TextView multipleAccountDescriptionTextView,
      @NonNull ImageView multipleAccountImageView,
      @NonNull TextView multipleAccountTitleTextView,
      @NonNull MaterialToolbar multipleAccountToolbar, @NonNull ConstraintLayout contentRoot) {
    this.root = root;
    this.multipleAccountCustomerCareButton = multipleAccountCustomerCareButton;
    this.multipleAccountDescriptionTextView = multipleAccountDescriptionTextView;
    this.multipleAccountImageView = multipleAccountImageView;
    this.multipleAccountTitleTextView = multipleAccountTitleTextView;
    this.multipleAccountToolbar = multipleAccountToolbar;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MultipleAccountErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleAccountErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflater always returns the layout root
    // itself; attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_multiple_account_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleAccountErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null result breaks out with id set to that view, so
    // later views are never searched for.
    missingId: {
      id = R.id.multipleAccountCustomerCareButton;
      Button multipleAccountCustomerCareButton = ViewBindings.findChildViewById(rootView, id);
      if (multipleAccountCustomerCareButton == null) {
        break missingId;
      }

      id = R.id.multipleAccountDescriptionTextView;
      TextView multipleAccountDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (multipleAccountDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.multipleAccountImageView;
      ImageView multipleAccountImageView = ViewBindings.findChildViewById(rootView, id);
      if (multipleAccountImageView == null) {
        break missingId;
      }

      id = R.id.multipleAccountTitleTextView;
      TextView multipleAccountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (multipleAccountTitleTextView == null) {
        break missingId;
      }

      id = R.id.multipleAccountToolbar;
      // findChildViewById is generic, so a view with this id that is not a MaterialToolbar makes
      // this assignment throw ClassCastException instead of giving null.
      MaterialToolbar multipleAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (multipleAccountToolbar == null) {
        break missingId;
      }

      // Only reached after all five children were found; the cast then checks the root type.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      return new MultipleAccountErrorBinding((ConstraintLayout) rootView,
          multipleAccountCustomerCareButton, multipleAccountDescriptionTextView,
          multipleAccountImageView, multipleAccountTitleTextView, multipleAccountToolbar,
          contentRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the toolbar but with the four earlier views gives a message
    // ending in multipleAccountToolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

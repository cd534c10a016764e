/*
 * Gives typed access to the six views of the item_branch_menu_search layout, whose root is a
 * ConstraintLayout. The two Guideline fields are included alongside the text and image views, so
 * they are also required. The inflate overloads build the tree and delegate to bind. bind finds
 * each view by id and returns a binding holding them all, or throws naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class BranchMenuSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Guideline views are bound like any other child, so removing one from the layout makes bind
   * throw even if nothing reads this field.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView menuItemLogoImageView;

  @NonNull
  public final TextView menuItemNameTextView;

  /**
   * Unlike the other text fields, this one has no TextView suffix, but it is bound the same way.
   */
  @NonNull
  public final TextView menuItemPrice;

  private BranchMenuSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ImageView menuItemLogoImageView,
      @NonNull TextView menuItemNameTextView, @NonNull TextView menuItemPrice) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.menuItemLogoImageView = menuItemLogoImageView;
    this.menuItemNameTextView = menuItemNameTextView;
    this.menuItemPrice = menuItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attach, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added manually below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_branch_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchMenuSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The six lookups run in this order, and the first missing one ends the block. For example, if
    // guideline3 is absent, id holds R.id.guideline3 when the break runs, so the exception names
    // guideline3 even if later views are also missing.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The result is assigned to a typed local, so a view with this id that is not a Guideline
      // throws ClassCastException here.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.menuItemLogoImageView;
      ImageView menuItemLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLogoImageView == null) {
        break missingId;
      }

      id = R.id.menuItemNameTextView;
      TextView menuItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemNameTextView == null) {
        break missingId;
      }

      id = R.id.menuItemPrice;
      TextView menuItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPrice == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; it runs only after all six lookups have
      // succeeded.
      return new BranchMenuSearchBinding((ConstraintLayout) rootView, descriptionTextView,
          guideline2, guideline3, menuItemLogoImageView, menuItemNameTextView, menuItemPrice);
    }
    // id is whichever lookup broke out last, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

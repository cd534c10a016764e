/*
 * Builds a typed holder for the product detail layout R.layout.fragment_product. It exposes
 * fifteen views: quantity images, the note input, the add button, an option-set list and the
 * product text and image. Inflation and binding run as one path, inflate, then bind, then the
 * private constructor. A binding is produced only when every id resolves. Otherwise bind throws a
 * NullPointerException carrying the name of the first id it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductBinding implements ViewBinding {
  /**
   * Holds the root this binding was built from, typed ConstraintLayout because bind casts to that,
   * and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionAddImageView;

  @NonNull
  public final ImageView actionMinusImageView;

  @NonNull
  public final TextInputEditText addANoteEditText;

  @NonNull
  public final TextInputLayout addANoteInput;

  @NonNull
  public final Button addProductButton;

  /**
   * A ConstraintLayout Group is a helper that controls the visibility of the views it references.
   * It has an id in the layout like any view, which is why it is looked up the same way.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final RecyclerView optionSetsRecyclerView;

  @NonNull
  public final ConstraintLayout productButtonContainer;

  @NonNull
  public final TextView productDescriptionTextView;

  @NonNull
  public final NestedScrollView productDetailScrollView;

  @NonNull
  public final MaterialToolbar productDetailToolbar;

  @NonNull
  public final CardView productImageContainer;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView quantityTextView;

  /**
   * Reached only from bind once all fifteen lookups have returned non-null, so every field is set
   * when a caller first sees the object.
   */
  private FragmentProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionAddImageView, @NonNull ImageView actionMinusImageView,
      @NonNull TextInputEditText addANoteEditText, @NonNull TextInputLayout addANoteInput,
      @NonNull Button addProductButton, @NonNull Group contentGroup,
      @NonNull RecyclerView optionSetsRecyclerView,
      @NonNull ConstraintLayout productButtonContainer,
      @NonNull TextView productDescriptionTextView,
      @NonNull NestedScrollView productDetailScrollView,
      @NonNull MaterialToolbar productDetailToolbar, @NonNull CardView productImageContainer,
      @NonNull ImageView productImageView, @NonNull TextView productNameTextView,
      @NonNull TextView quantityTextView) {
    this.rootView = rootView;
    this.actionAddImageView = actionAddImageView;
    this.actionMinusImageView = actionMinusImageView;
    this.addANoteEditText = addANoteEditText;
    this.addANoteInput = addANoteInput;
    this.addProductButton = addProductButton;
    this.contentGroup = contentGroup;
    this.optionSetsRecyclerView = optionSetsRecyclerView;
    this.productButtonContainer = productButtonContainer;
    this.productDescriptionTextView = productDescriptionTextView;
    this.productDetailScrollView = productDetailScrollView;
    this.productDetailToolbar = productDetailToolbar;
    this.productImageContainer = productImageContainer;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.quantityTextView = quantityTextView;
  }

  /**
   * Returns the root as a ConstraintLayout, the same object that was cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false to the fuller overload, so the returned root is detached and
   * has no parent-supplied layout params.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView;
   * a null parent then throws a NullPointerException there.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the inflated root itself; with true it would return parent
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the same order as the fields, each through ViewBindings.findChildViewById over
   * the descendants of rootView. The first id with no match ends the block, so at most one missing
   * id is ever reported. For example, a layout lacking contentGroup and quantityTextView reports
   * contentGroup.
   */
  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.actionAddImageView;
      ImageView actionAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionAddImageView == null) {
        break missingId;
      }

      id = R.id.actionMinusImageView;
      ImageView actionMinusImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionMinusImageView == null) {
        break missingId;
      }

      id = R.id.addANoteEditText;
      TextInputEditText addANoteEditText = ViewBindings.findChildViewById(rootView, id);
      if (addANoteEditText == null) {
        break missingId;
      }

      id = R.id.addANoteInput;
      TextInputLayout addANoteInput = ViewBindings.findChildViewById(rootView, id);
      if (addANoteInput == null) {
        break missingId;
      }

      id = R.id.addProductButton;
      Button addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      // The lookup is typed to Group; a view with this id but of another type would fail on the
      // cast, not on the null check.
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.optionSetsRecyclerView;
      RecyclerView optionSetsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionSetsRecyclerView == null) {
        break missingId;
      }

      id = R.id.productButtonContainer;
      ConstraintLayout productButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (productButtonContainer == null) {
        break missingId;
      }

      id = R.id.productDescriptionTextView;
      TextView productDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.productDetailScrollView;
      NestedScrollView productDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailScrollView == null) {
        break missingId;
      }

      id = R.id.productDetailToolbar;
      MaterialToolbar productDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productDetailToolbar == null) {
        break missingId;
      }

      id = R.id.productImageContainer;
      CardView productImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (productImageContainer == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      // All fifteen views are non-null here; a root that is not a ConstraintLayout still fails at
      // this cast with ClassCastException.
      return new FragmentProductBinding((ConstraintLayout) rootView, actionAddImageView,
          actionMinusImageView, addANoteEditText, addANoteInput, addProductButton, contentGroup,
          optionSetsRecyclerView, productButtonContainer, productDescriptionTextView,
          productDetailScrollView, productDetailToolbar, productImageContainer, productImageView,
          productNameTextView, quantityTextView);
    }
    // Reached only through a break; id then holds the value that failed to resolve, and
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the selected-product item: four text views under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks up each text view by id and throws at the first one missing.
 * Unlike the other root-typed bindings, the root is cast only when the instance is constructed,
 * after all lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectedProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id descriptionTextView. An error for this field names that id, not descriptionTv.
   */
  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView selectedProductAmountTv;

  @NonNull
  public final TextView selectedProductNameTv;

  @NonNull
  public final TextView selectedProductQuantityTv;

  /**
   * Private; bind is the only caller.
   */
  private SelectedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTv, @NonNull TextView selectedProductAmountTv,
      @NonNull TextView selectedProductNameTv, @NonNull TextView selectedProductQuantityTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.selectedProductAmountTv = selectedProductAmountTv;
    this.selectedProductNameTv = selectedProductNameTv;
    this.selectedProductQuantityTv = selectedProductQuantityTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_selected_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedProductBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in 'id' for the error message.
    int id;
    missingId: {
      // If several ids are missing, the first one in this order is reported.
      id = R.id.descriptionTextView;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.selectedProductAmountTv;
      TextView selectedProductAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedProductAmountTv == null) {
        break missingId;
      }

      id = R.id.selectedProductNameTv;
      TextView selectedProductNameTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedProductNameTv == null) {
        break missingId;
      }

      id = R.id.selectedProductQuantityTv;
      TextView selectedProductQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedProductQuantityTv == null) {
        break missingId;
      }

      // The root cast happens here. A root that is not a ConstraintLayout passes every lookup and
      // then throws ClassCastException.
      return new SelectedProductBinding((ConstraintLayout) rootView, descriptionTv,
          selectedProductAmountTv, selectedProductNameTv, selectedProductQuantityTv);
    }
    // Example: a layout lacking selectedProductNameTv leaves id at R.id.selectedProductNameTv, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Holds the four text views of item_selected_product; bind fills all of them or throws.
 */
public final class SelectedProductBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final TextView descriptionTv;

  @m0_2
  public final TextView selectedProductAmountTv;

  @m0_2
  public final TextView selectedProductNameTv;

  @m0_2
  public final TextView selectedProductQuantityTv;

  private SelectedProductBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 TextView descriptionTv, @m0_2 TextView selectedProductAmountTv,
      @m0_2 TextView selectedProductNameTv, @m0_2 TextView selectedProductQuantityTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.selectedProductAmountTv = selectedProductAmountTv;
    this.selectedProductNameTv = selectedProductNameTv;
    this.selectedProductQuantityTv = selectedProductQuantityTv;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static SelectedProductBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static SelectedProductBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static SelectedProductBinding bind(@m0_2 View rootView) {
    // The first lookup that fails leaves its id in 'id' for the error message.
    int id;
    missingId: {
      // The XML id is descriptionTextView while the field is descriptionTv; renaming either side
      // must keep the R.id reference in step.
      id = R.id.descriptionTextView;
      TextView descriptionTv = d_2.a(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.selectedProductAmountTv;
      TextView selectedProductAmountTv = d_2.a(rootView, id);
      if (selectedProductAmountTv == null) {
        break missingId;
      }

      id = R.id.selectedProductNameTv;
      TextView selectedProductNameTv = d_2.a(rootView, id);
      if (selectedProductNameTv == null) {
        break missingId;
      }

      id = R.id.selectedProductQuantityTv;
      TextView selectedProductQuantityTv = d_2.a(rootView, id);
      if (selectedProductQuantityTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SelectedProductBinding((ConstraintLayout) rootView, descriptionTv,
          selectedProductAmountTv, selectedProductNameTv, selectedProductQuantityTv);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an order product row made of four text views inside a ConstraintLayout root. Both inflate
 * methods end in bind, which finds the four views in a fixed order. It returns a binding only when
 * all four are present and otherwise throws a NullPointerException naming the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ItemOrderProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four fields are plain TextViews; the binding only holds them, and setting their text is
   * left to the caller.
   */
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView selectedProductAmountTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemOrderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView quantityTextView,
      @NonNull TextView selectedProductAmountTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.quantityTextView = quantityTextView;
    this.selectedProductAmountTextView = selectedProductAmountTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the row root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_order_product, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.selectedProductAmountTextView;
      TextView selectedProductAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedProductAmountTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing text view is reported before a root
      // that is not a ConstraintLayout would raise ClassCastException.
      return new ItemOrderProductBinding((ConstraintLayout) rootView, descriptionTextView,
          quantityTextView, selectedProductAmountTextView, titleTextView);
    }
    // If titleTextView is absent, the first three lookups pass and the message ends with the
    // resource name of R.id.titleTextView. Callers who want to handle a missing view must catch
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

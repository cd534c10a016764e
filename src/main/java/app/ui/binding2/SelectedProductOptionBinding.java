/*
 * Binds a small item layout that holds one TextView for an option name under a ConstraintLayout
 * root. inflate hands the inflated root to bind, which checks the single child and builds the
 * binding.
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

public final class SelectedProductOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionNameTextView;

  private SelectedProductOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optionNameTextView) {
    this.rootView = rootView;
    this.optionNameTextView = optionNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_selected_product_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedProductOptionBinding bind(@NonNull View rootView) {
    // Even with one lookup, a labelled block is used, so the break jumps straight to the error
    // below.
    int id;
    missingId: {
      id = R.id.optionNameTv;
      TextView optionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionNameTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after the child is found.
      return new SelectedProductOptionBinding((ConstraintLayout) rootView, optionNameTextView);
    }
    // Only optionNameTv can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

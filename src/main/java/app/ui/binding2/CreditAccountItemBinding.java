/*
 * Holds typed references to the views of a credit-account item: a balance text, a country-name
 * text, and a flag image inside a CardView, all under a ConstraintLayout root. Both inflate
 * methods end in bind, which resolves the four children in a fixed order before building the
 * binding. A layout that lacks any of them gets an exception rather than a partly filled binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreditAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final CardView countryFlagContainer;

  @NonNull
  public final ImageView countryFlagImageView;

  @NonNull
  public final TextView countryNameTextView;

  /**
   * Reached only from bind, once all four children are known to be non-null.
   */
  private CreditAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceTextView, @NonNull CardView countryFlagContainer,
      @NonNull ImageView countryFlagImageView, @NonNull TextView countryNameTextView) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
    this.countryFlagContainer = countryFlagContainer;
    this.countryFlagImageView = countryFlagImageView;
    this.countryNameTextView = countryNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that add the returned root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the item root rather than the parent.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_cofe_credit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditAccountItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.balanceTv;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.countryFlagContainer;
      CardView countryFlagContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagContainer == null) {
        break missingId;
      }

      // The flag image is checked apart from its CardView, so each needs its own id in the layout
      // for the binding to succeed.
      id = R.id.countryFlagIv;
      ImageView countryFlagImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImageView == null) {
        break missingId;
      }

      id = R.id.countryNameTv;
      TextView countryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTextView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing view is reported before
      // a wrong root type can throw ClassCastException.
      return new CreditAccountItemBinding((ConstraintLayout) rootView, balanceTextView,
          countryFlagContainer, countryFlagImageView, countryNameTextView);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the first
    // three lookups succeed and countryNameTv is missing, the message names countryNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of one top-up tier card layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up six required children by id and casts the root to CardView, and the result keeps
 * references to all of them. A missing child aborts binding with a NullPointerException naming
 * that id, so a binding is only created when every field can be set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class CofeCreditsTopupTierBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView creditsAmount;

  @NonNull
  public final TextView creditsSelectCustom;

  @NonNull
  public final TextView creditsTitle;

  @NonNull
  public final TextView customAmountTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout topupContainer;

  private CofeCreditsTopupTierBinding(@NonNull CardView rootView, @NonNull TextView creditsAmount,
      @NonNull TextView creditsSelectCustom, @NonNull TextView creditsTitle,
      @NonNull TextView customAmountTitle, @NonNull ImageView logo,
      @NonNull ConstraintLayout topupContainer) {
    this.rootView = rootView;
    this.creditsAmount = creditsAmount;
    this.creditsSelectCustom = creditsSelectCustom;
    this.creditsTitle = creditsTitle;
    this.customAmountTitle = customAmountTitle;
    this.logo = logo;
    this.topupContainer = topupContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CofeCreditsTopupTierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CofeCreditsTopupTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left to the explicit addView below, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_cofe_credits_topup_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CofeCreditsTopupTierBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // id always holds the last id tried, so after a break it names the missing child. For example,
    // if amount and custom-select are found but the title is absent, id is R.id.cofeCreditsTitle.
    missingId: {
      id = R.id.cofeCreditsAmount;
      TextView creditsAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditsAmount == null) {
        break missingId;
      }

      id = R.id.cofeCreditsSelectCustom;
      TextView creditsSelectCustom = ViewBindings.findChildViewById(rootView, id);
      if (creditsSelectCustom == null) {
        break missingId;
      }

      id = R.id.cofeCreditsTitle;
      TextView creditsTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditsTitle == null) {
        break missingId;
      }

      id = R.id.enterCustomAmountStaticField;
      TextView customAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (customAmountTitle == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.topupContainer;
      ConstraintLayout topupContainer = ViewBindings.findChildViewById(rootView, id);
      if (topupContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new CofeCreditsTopupTierBinding((CardView) rootView, creditsAmount, creditsSelectCustom,
          creditsTitle, customAmountTitle, logo, topupContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

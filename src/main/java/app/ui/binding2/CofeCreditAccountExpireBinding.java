/*
 * Binds the credit-account layout: a ConstraintLayout root holding balance, cashback, referral and
 * total text views, flag and chevron images, two LinearLayout containers, a CardView and two
 * divider views. inflate loads the layout and defers to bind. bind performs sixteen ID lookups in
 * a fixed order, casts each result to its declared widget type, and passes the results plus the
 * root to the private constructor. The first lookup that fails stops the search and raises an
 * exception naming that ID, so a partly filled binding is never returned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class CofeCreditAccountExpireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final LinearLayout cashBackContainer;

  @NonNull
  public final TextView cashbackCreditTextView;

  @NonNull
  public final TextView cashbackExpiryTextView;

  @NonNull
  public final TextView cashbackLabelTextView;

  @NonNull
  public final ImageView chevronImageView;

  /**
   * rootContainer is the same object as rootView. It gives callers a public field for the root
   * alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final CardView countryFlagContainer;

  @NonNull
  public final ImageView countryFlagImageView;

  @NonNull
  public final LinearLayout creditContainer;

  /**
   * This field is typed as plain View, so bind stores whatever view carries the ID without a cast,
   * and any widget type in the layout is accepted. referralDivider is handled the same way.
   */
  @NonNull
  public final View promotionalCreditDivider;

  @NonNull
  public final TextView referralCreditsLabelTextView;

  @NonNull
  public final View referralDivider;

  @NonNull
  public final TextView cofeCreditTextView;

  @NonNull
  public final TextView referralCreditTextView;

  @NonNull
  public final TextView referralExpireDateTextView;

  @NonNull
  public final TextView totalBalanceTextView;

  /**
   * Argument order here must match the call in bind exactly. Most parameters share the TextView
   * type, so swapping two of them would still compile and quietly attach text to the wrong view.
   */
  private CofeCreditAccountExpireBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceTextView, @NonNull LinearLayout cashBackContainer,
      @NonNull TextView cashbackCreditTextView, @NonNull TextView cashbackExpiryTextView,
      @NonNull TextView cashbackLabelTextView, @NonNull ImageView chevronImageView,
      @NonNull ConstraintLayout rootContainer, @NonNull CardView countryFlagContainer,
      @NonNull ImageView countryFlagImageView, @NonNull LinearLayout creditContainer,
      @NonNull View promotionalCreditDivider, @NonNull TextView referralCreditsLabelTextView,
      @NonNull View referralDivider, @NonNull TextView cofeCreditTextView,
      @NonNull TextView referralCreditTextView, @NonNull TextView referralExpireDateTextView,
      @NonNull TextView totalBalanceTextView) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
    this.cashBackContainer = cashBackContainer;
    this.cashbackCreditTextView = cashbackCreditTextView;
    this.cashbackExpiryTextView = cashbackExpiryTextView;
    this.cashbackLabelTextView = cashbackLabelTextView;
    this.chevronImageView = chevronImageView;
    this.rootContainer = rootContainer;
    this.countryFlagContainer = countryFlagContainer;
    this.countryFlagImageView = countryFlagImageView;
    this.creditContainer = creditContainer;
    this.promotionalCreditDivider = promotionalCreditDivider;
    this.referralCreditsLabelTextView = referralCreditsLabelTextView;
    this.referralDivider = referralDivider;
    this.cofeCreditTextView = cofeCreditTextView;
    this.referralCreditTextView = referralCreditTextView;
    this.referralExpireDateTextView = referralExpireDateTextView;
    this.totalBalanceTextView = totalBalanceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CofeCreditAccountExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CofeCreditAccountExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while the inflater is told not to attach. If
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_cofe_credit_account_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CofeCreditAccountExpireBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup skip past the return with break and land on the
    // error path, instead of nesting sixteen ifs. When every lookup succeeds, the return exits the
    // method and the code after the block is not reached.
    missingId: {
      id = R.id.balanceTv;
      TextView balanceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.cashBackContainer;
      // The cast throws ClassCastException, not the missing-view exception, if the layout gives
      // this ID to a view that is not a LinearLayout. The same applies to every cast lookup below.
      LinearLayout cashBackContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cashBackContainer == null) {
        break missingId;
      }

      id = R.id.cashbackCredit;
      TextView cashbackCreditTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashbackCreditTextView == null) {
        break missingId;
      }

      id = R.id.cashbackExpiry;
      TextView cashbackExpiryTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashbackExpiryTextView == null) {
        break missingId;
      }

      id = R.id.cashbackLabel;
      TextView cashbackLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashbackLabelTextView == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevronImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      // The root is cast rather than searched because findChildViewById does not match the root
      // view itself. A failure here is a ClassCastException, and it can occur after some children
      // have already been found.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.countryFlagContainer;
      CardView countryFlagContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (countryFlagContainer == null) {
        break missingId;
      }

      id = R.id.countryFlagIv;
      ImageView countryFlagImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImageView == null) {
        break missingId;
      }

      id = R.id.creditContainer;
      LinearLayout creditContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (creditContainer == null) {
        break missingId;
      }

      id = R.id.promotionalCreditDivider;
      // No cast is applied because the field is a plain View, so only absence can fail here.
      View promotionalCreditDivider = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCreditDivider == null) {
        break missingId;
      }

      id = R.id.referralCreditsLabel;
      TextView referralCreditsLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referralCreditsLabelTextView == null) {
        break missingId;
      }

      id = R.id.referralDivider;
      View referralDivider = ViewBindings.findChildViewById(rootView, id);
      if (referralDivider == null) {
        break missingId;
      }

      // The field name drops the txt prefix of the resource ID. When renaming the ID in the
      // layout, search for the ID, not the field name.
      id = R.id.txtCofeCredit;
      TextView cofeCreditTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cofeCreditTextView == null) {
        break missingId;
      }

      id = R.id.txtReferralCredit;
      TextView referralCreditTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referralCreditTextView == null) {
        break missingId;
      }

      id = R.id.txtReferralExpireDate;
      TextView referralExpireDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referralExpireDateTextView == null) {
        break missingId;
      }

      id = R.id.txtTotalBalance;
      TextView totalBalanceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceTextView == null) {
        break missingId;
      }

      return new CofeCreditAccountExpireBinding((ConstraintLayout) rootView, balanceTextView,
          cashBackContainer, cashbackCreditTextView, cashbackExpiryTextView, cashbackLabelTextView,
          chevronImageView, rootContainer, countryFlagContainer, countryFlagImageView,
          creditContainer, promotionalCreditDivider, referralCreditsLabelTextView, referralDivider,
          cofeCreditTextView, referralCreditTextView, referralExpireDateTextView,
          totalBalanceTextView);
    }
    // For example, if cashbackExpiry is absent, the first four lookups succeed, id is left at
    // R.id.cashbackExpiry, and the message ends with a name of the form package:id/cashbackExpiry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

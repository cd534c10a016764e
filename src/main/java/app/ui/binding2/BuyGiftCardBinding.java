/*
 * Wraps the gift-card purchase screen built from activity_buy_gift_card. It holds direct
 * references to 22 child views and one nested toolbar binding, all under a ScrollView root.
 * Callers either inflate the layout with one of the inflate overloads or pass an already inflated
 * tree to bind; both paths end in bind. bind looks up every required id and builds the instance
 * through the private constructor. Every field is final, so the references stay fixed for the life
 * of the binding, and a layout that lacks any listed id fails at bind time instead of at first
 * use.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.solbenex.helpers.image.ResizableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BuyGiftCardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ScrollView rather than as
   * a plain View.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView amountInfoTv;

  @NonNull
  public final TextView anonymousTv;

  @NonNull
  public final ResizableImageView cartVendorLogo;

  @NonNull
  public final ImageView checkBoxAnonymous;

  @NonNull
  public final ImageView emailCheckbox;

  @NonNull
  public final TextView emailTv;

  /**
   * Each TextInputEditText field here is paired with a TextInputLayout field that bind looks up
   * from a separate id; a layout must supply both ids of every pair.
   */
  @NonNull
  public final TextInputEditText giftCardDetailsAmountEt;

  @NonNull
  public final TextInputLayout giftCardDetailsAmountIl;

  @NonNull
  public final TextInputEditText giftCardDetailsMessageEt;

  @NonNull
  public final TextInputLayout giftCardDetailsMessageIl;

  @NonNull
  public final TextView giftCardDetailsTv;

  /**
   * Bound from the id inputFieldsContainerCl, so the field name and the layout id differ; search
   * for that id when tracing this view in the layout.
   */
  @NonNull
  public final ConstraintLayout inputFieldsContainer;

  @NonNull
  public final TextView proceedToPaymentTv;

  @NonNull
  public final TextInputEditText recipientEmailEt;

  @NonNull
  public final TextInputLayout recipientEmailIl;

  @NonNull
  public final TextInputEditText recipientNameEt;

  @NonNull
  public final TextInputLayout recipientNameIl;

  @NonNull
  public final TextView recipientTv;

  @NonNull
  public final TextView sendGiftCardTv;

  @NonNull
  public final ImageView shareViaCheckbox;

  @NonNull
  public final TextView shareViaTv;

  /**
   * Not a view but a nested binding built from the view with id toolbarContainer; the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final TitleToolbarBinding toolbar;

  @NonNull
  public final CardView vendorLogoContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private BuyGiftCardBinding(@NonNull ScrollView root, @NonNull TextView amountInfoTv,
      @NonNull TextView anonymousTv, @NonNull ResizableImageView cartVendorLogo,
      @NonNull ImageView checkBoxAnonymous, @NonNull ImageView emailCheckbox,
      @NonNull TextView emailTv, @NonNull TextInputEditText giftCardDetailsAmountEt,
      @NonNull TextInputLayout giftCardDetailsAmountIl,
      @NonNull TextInputEditText giftCardDetailsMessageEt,
      @NonNull TextInputLayout giftCardDetailsMessageIl, @NonNull TextView giftCardDetailsTv,
      @NonNull ConstraintLayout inputFieldsContainer, @NonNull TextView proceedToPaymentTv,
      @NonNull TextInputEditText recipientEmailEt, @NonNull TextInputLayout recipientEmailIl,
      @NonNull TextInputEditText recipientNameEt, @NonNull TextInputLayout recipientNameIl,
      @NonNull TextView recipientTv, @NonNull TextView sendGiftCardTv,
      @NonNull ImageView shareViaCheckbox, @NonNull TextView shareViaTv,
      @NonNull TitleToolbarBinding toolbar, @NonNull CardView vendorLogoContainer) {
    this.root = root;
    this.amountInfoTv = amountInfoTv;
    this.anonymousTv = anonymousTv;
    this.cartVendorLogo = cartVendorLogo;
    this.checkBoxAnonymous = checkBoxAnonymous;
    this.emailCheckbox = emailCheckbox;
    this.emailTv = emailTv;
    this.giftCardDetailsAmountEt = giftCardDetailsAmountEt;
    this.giftCardDetailsAmountIl = giftCardDetailsAmountIl;
    this.giftCardDetailsMessageEt = giftCardDetailsMessageEt;
    this.giftCardDetailsMessageIl = giftCardDetailsMessageIl;
    this.giftCardDetailsTv = giftCardDetailsTv;
    this.inputFieldsContainer = inputFieldsContainer;
    this.proceedToPaymentTv = proceedToPaymentTv;
    this.recipientEmailEt = recipientEmailEt;
    this.recipientEmailIl = recipientEmailIl;
    this.recipientNameEt = recipientNameEt;
    this.recipientNameIl = recipientNameIl;
    this.recipientTv = recipientTv;
    this.sendGiftCardTv = sendGiftCardTv;
    this.shareViaCheckbox = shareViaCheckbox;
    this.shareViaTv = shareViaTv;
    this.toolbar = toolbar;
    this.vendorLogoContainer = vendorLogoContainer;
  }

  /**
   * Returns the same root captured at bind time, satisfying the ViewBinding contract with a
   * narrower return type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * With no parent the root is created detached and without parent layout params, so the caller
   * must attach it, for example as an activity's content view.
   */
  @NonNull
  public static BuyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static BuyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent, while attaching is left to the step below so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_buy_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout lacking an id throws even though its root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere. The root must be a ScrollView, because the cast in the final
   * constructor call throws ClassCastException otherwise.
   */
  @NonNull
  public static BuyGiftCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Each step stores its id in the shared id variable before the lookup. A new view must keep
      // that order, or a failure would report the previous view's id.
      id = R.id.amountInfoTv;
      TextView amountInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (amountInfoTv == null) {
        break missingId;
      }

      id = R.id.anonymousTv;
      TextView anonymousTv = ViewBindings.findChildViewById(rootView, id);
      if (anonymousTv == null) {
        break missingId;
      }

      id = R.id.cartVendorLogo;
      ResizableImageView cartVendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (cartVendorLogo == null) {
        break missingId;
      }

      id = R.id.checkBoxAnonymous;
      ImageView checkBoxAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAnonymous == null) {
        break missingId;
      }

      id = R.id.emailCheckbox;
      ImageView emailCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckbox == null) {
        break missingId;
      }

      id = R.id.emailTv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.giftCardDetailsAmountEt;
      TextInputEditText giftCardDetailsAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailsAmountEt == null) {
        break missingId;
      }

      id = R.id.giftCardDetailsAmountIl;
      TextInputLayout giftCardDetailsAmountIl = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailsAmountIl == null) {
        break missingId;
      }

      id = R.id.giftCardDetailsMessageEt;
      TextInputEditText giftCardDetailsMessageEt = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailsMessageEt == null) {
        break missingId;
      }

      id = R.id.giftCardDetailsMessageIl;
      TextInputLayout giftCardDetailsMessageIl = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailsMessageIl == null) {
        break missingId;
      }

      id = R.id.giftCardDetailsTv;
      TextView giftCardDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailsTv == null) {
        break missingId;
      }

      id = R.id.inputFieldsContainerCl;
      ConstraintLayout inputFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldsContainer == null) {
        break missingId;
      }

      id = R.id.proceedToPaymentTv;
      TextView proceedToPaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (proceedToPaymentTv == null) {
        break missingId;
      }

      id = R.id.recipientEmailEt;
      TextInputEditText recipientEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmailEt == null) {
        break missingId;
      }

      id = R.id.recipientEmailIl;
      TextInputLayout recipientEmailIl = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmailIl == null) {
        break missingId;
      }

      id = R.id.recipientNameEt;
      TextInputEditText recipientNameEt = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameEt == null) {
        break missingId;
      }

      id = R.id.recipientNameIl;
      TextInputLayout recipientNameIl = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameIl == null) {
        break missingId;
      }

      id = R.id.recipientTv;
      TextView recipientTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientTv == null) {
        break missingId;
      }

      id = R.id.sendGiftCardTv;
      TextView sendGiftCardTv = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftCardTv == null) {
        break missingId;
      }

      id = R.id.shareViaCheckbox;
      ImageView shareViaCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (shareViaCheckbox == null) {
        break missingId;
      }

      id = R.id.shareViaTv;
      TextView shareViaTv = ViewBindings.findChildViewById(rootView, id);
      if (shareViaTv == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View and checked here first, so a missing
      // include reports toolbarContainer; the views inside it are resolved by
      // TitleToolbarBinding.bind.
      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      TitleToolbarBinding toolbar = TitleToolbarBinding.bind(toolbarContainer);

      id = R.id.vendorLogoContainer;
      CardView vendorLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogoContainer == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The arguments must follow the constructor's
      // parameter order exactly, and because many share a type, a swapped pair would still
      // compile.
      return new BuyGiftCardBinding((ScrollView) rootView, amountInfoTv, anonymousTv, cartVendorLogo,
          checkBoxAnonymous, emailCheckbox, emailTv, giftCardDetailsAmountEt,
          giftCardDetailsAmountIl, giftCardDetailsMessageEt, giftCardDetailsMessageIl,
          giftCardDetailsTv, inputFieldsContainer, proceedToPaymentTv, recipientEmailEt,
          recipientEmailIl, recipientNameEt, recipientNameIl, recipientTv, sendGiftCardTv,
          shareViaCheckbox, shareViaTv, toolbar, vendorLogoContainer);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null. For
    // example, if emailTv is absent, the five lookups before it succeeded and getResourceName
    // turns R.id.emailTv into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block and a layout that does not
    // match crashes at bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

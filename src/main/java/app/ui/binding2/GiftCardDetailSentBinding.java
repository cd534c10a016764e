/*
 * Binds the sent gift card detail screen: a ScrollView of text views, image views and Material
 * text inputs, with close and share controls. inflate builds
 * R.layout.activity_giftcard_detail_sent, and bind resolves twenty-one child ids in a fixed order,
 * then passes them with the cast root to the private constructor. The first id not found ends
 * binding with a NullPointerException carrying its resource name, so a returned binding has every
 * field non-null. Each TextInputEditText and TextInputLayout is looked up by its own id, so inputs
 * and their wrapping layouts are separate fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class GiftCardDetailSentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView codeText;

  /**
   * An input inside a Material TextInputLayout: its text is read and written here, while hint and
   * error display belong to the matching layout field, detailsEmailAddressLayout.
   */
  @NonNull
  public final TextInputEditText detailsEmailAddressInput;

  @NonNull
  public final TextInputLayout detailsEmailAddressLayout;

  @NonNull
  public final TextInputEditText detailsNameInput;

  @NonNull
  public final TextInputLayout detailsNameLayout;

  @NonNull
  public final TextView giftCardDetailsText;

  /**
   * Typed as ShapeableImageView, so code can change its shape appearance as well as its image.
   */
  @NonNull
  public final ShapeableImageView giftCardImage;

  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final TextInputEditText paymentMethodInput;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final TextInputEditText purchaseDateInput;

  /**
   * No TextInputEditText field pairs with this layout; only the layout is bound for the sent-to
   * email.
   */
  @NonNull
  public final TextInputLayout sentToEmailAddressLayout;

  @NonNull
  public final TextInputEditText sentToNameInput;

  @NonNull
  public final TextInputLayout sentToNameLayout;

  @NonNull
  public final TextInputLayout sentToPurchaseDateLayout;

  @NonNull
  public final TextView sentToText;

  @NonNull
  public final TextInputLayout sentToPaymentMethodLayout;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusValueText;

  /**
   * Private, so only bind builds instances, and only after every lookup has succeeded. Its 22
   * arguments are positional and must stay in this order.
   */
  private GiftCardDetailSentBinding(@NonNull ScrollView rootView, @NonNull ImageView closeImage,
      @NonNull TextView codeText, @NonNull TextInputEditText detailsEmailAddressInput,
      @NonNull TextInputLayout detailsEmailAddressLayout,
      @NonNull TextInputEditText detailsNameInput, @NonNull TextInputLayout detailsNameLayout,
      @NonNull TextView giftCardDetailsText, @NonNull ShapeableImageView giftCardImage,
      @NonNull TextInputEditText messageInput, @NonNull TextInputEditText paymentMethodInput,
      @NonNull TextView promotionText, @NonNull TextInputEditText purchaseDateInput,
      @NonNull TextInputLayout sentToEmailAddressLayout,
      @NonNull TextInputEditText sentToNameInput, @NonNull TextInputLayout sentToNameLayout,
      @NonNull TextInputLayout sentToPurchaseDateLayout, @NonNull TextView sentToText,
      @NonNull TextInputLayout sentToPaymentMethodLayout, @NonNull TextView shareButton,
      @NonNull TextView statusText, @NonNull TextView statusValueText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.codeText = codeText;
    this.detailsEmailAddressInput = detailsEmailAddressInput;
    this.detailsEmailAddressLayout = detailsEmailAddressLayout;
    this.detailsNameInput = detailsNameInput;
    this.detailsNameLayout = detailsNameLayout;
    this.giftCardDetailsText = giftCardDetailsText;
    this.giftCardImage = giftCardImage;
    this.messageInput = messageInput;
    this.paymentMethodInput = paymentMethodInput;
    this.promotionText = promotionText;
    this.purchaseDateInput = purchaseDateInput;
    this.sentToEmailAddressLayout = sentToEmailAddressLayout;
    this.sentToNameInput = sentToNameInput;
    this.sentToNameLayout = sentToNameLayout;
    this.sentToPurchaseDateLayout = sentToPurchaseDateLayout;
    this.sentToText = sentToText;
    this.sentToPaymentMethodLayout = sentToPaymentMethodLayout;
    this.shareButton = shareButton;
    this.statusText = statusText;
    this.statusValueText = statusValueText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardDetailSentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First lookup. Reporting follows the order of these blocks, so if closeIv and shareBtn are
      // both absent, the message names closeIv.
      id = R.id.closeIv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.codeTv;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // The Et input and its Il layout are looked up separately, each by its own id, so a layout
      // edit that renames either one breaks binding at that step.
      id = R.id.detailsEmailAddressEt;
      TextInputEditText detailsEmailAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (detailsEmailAddressInput == null) {
        break missingId;
      }

      id = R.id.detailsEmailAddressIl;
      TextInputLayout detailsEmailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsEmailAddressLayout == null) {
        break missingId;
      }

      id = R.id.detailsNameEt;
      TextInputEditText detailsNameInput = ViewBindings.findChildViewById(rootView, id);
      if (detailsNameInput == null) {
        break missingId;
      }

      id = R.id.detailsNameIl;
      TextInputLayout detailsNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsNameLayout == null) {
        break missingId;
      }

      id = R.id.giftCardDetailsTv;
      TextView giftCardDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailsText == null) {
        break missingId;
      }

      // The giftCardImage field comes from R.id.giftCardImageView, the only lookup here whose type
      // is a Material ShapeableImageView.
      id = R.id.giftCardImageView;
      ShapeableImageView giftCardImage = ViewBindings.findChildViewById(rootView, id);
      if (giftCardImage == null) {
        break missingId;
      }

      id = R.id.messageEt;
      TextInputEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.paymentMethodEt;
      TextInputEditText paymentMethodInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInput == null) {
        break missingId;
      }

      // The search runs only within this root's tree, so a promotionTv id used in another layout
      // does not affect this lookup.
      id = R.id.promotionTv;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = R.id.purchaseDateEt;
      TextInputEditText purchaseDateInput = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDateInput == null) {
        break missingId;
      }

      id = R.id.sentToEmailAddressIl;
      TextInputLayout sentToEmailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentToEmailAddressLayout == null) {
        break missingId;
      }

      id = R.id.sentToNameEt;
      TextInputEditText sentToNameInput = ViewBindings.findChildViewById(rootView, id);
      if (sentToNameInput == null) {
        break missingId;
      }

      id = R.id.sentToNameIl;
      TextInputLayout sentToNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentToNameLayout == null) {
        break missingId;
      }

      id = R.id.sentToPurchaseDateIl;
      TextInputLayout sentToPurchaseDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentToPurchaseDateLayout == null) {
        break missingId;
      }

      id = R.id.sentToTv;
      TextView sentToText = ViewBindings.findChildViewById(rootView, id);
      if (sentToText == null) {
        break missingId;
      }

      // The id is spelled sentTopaymentMethodIl, with a lower-case p, unlike the field
      // sentToPaymentMethodLayout; keep the two spellings matched when editing the layout.
      id = R.id.sentTopaymentMethodIl;
      TextInputLayout sentToPaymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentToPaymentMethodLayout == null) {
        break missingId;
      }

      // Bound as a TextView despite the button name, so any click handling is attached to a
      // TextView.
      id = R.id.shareBtn;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.statusValueTv;
      TextView statusValueText = ViewBindings.findChildViewById(rootView, id);
      if (statusValueText == null) {
        break missingId;
      }

      // The cast assumes a ScrollView root; any other root type fails here with a
      // ClassCastException, after all twenty-one lookups have already passed.
      return new GiftCardDetailSentBinding((ScrollView) rootView, closeImage, codeText,
          detailsEmailAddressInput, detailsEmailAddressLayout, detailsNameInput, detailsNameLayout,
          giftCardDetailsText, giftCardImage, messageInput, paymentMethodInput, promotionText,
          purchaseDateInput, sentToEmailAddressLayout, sentToNameInput, sentToNameLayout,
          sentToPurchaseDateLayout, sentToText, sentToPaymentMethodLayout, shareButton, statusText,
          statusValueText);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // name; for example, for a missing codeTv the message ends with id/codeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GiftCardDetailSentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root has no container to generate layout params from until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardDetailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the ScrollView root itself rather than
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_giftcard_detail_sent, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

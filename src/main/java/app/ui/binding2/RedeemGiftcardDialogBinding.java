/*
 * Collects typed references to the views of the redeem-gift-card alert dialog layout, whose root
 * is a LinearLayout rather than a ConstraintLayout. inflate builds the tree and delegates to bind.
 * bind resolves nine views by id in field order and throws a NullPointerException naming the first
 * absent id. The root is kept both as rootView, which getRoot returns, and as contentLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class RedeemGiftcardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several fields drop the suffix of their id: amountContainer comes from amountContainerLl,
   * amountValue from amountValueTv, gotIt from gotItTv, icon from iconIv, message from messageTv
   * and promotion from promotionTv. Error messages use the id names.
   */
  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as CardView even though its id is giftCardIv. findChildViewById returns a generic type
   * that is cast on assignment, so a view of another type under that id throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final CardView giftCard;

  @NonNull
  public final CardView giftcardImageContainer;

  @NonNull
  public final ImageView giftcardImage;

  @NonNull
  public final TextView gotIt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView promotion;

  private RedeemGiftcardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountContainer, @NonNull TextView amountValue,
      @NonNull LinearLayout contentLayout, @NonNull CardView giftCard,
      @NonNull CardView giftcardImageContainer, @NonNull ImageView giftcardImage,
      @NonNull TextView gotIt, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull TextView promotion) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.amountValue = amountValue;
    this.contentLayout = contentLayout;
    this.giftCard = giftCard;
    this.giftcardImageContainer = giftcardImageContainer;
    this.giftcardImage = giftcardImage;
    this.gotIt = gotIt;
    this.icon = icon;
    this.message = message;
    this.promotion = promotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemGiftcardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemGiftcardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. With attachToParent true and a null parent, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.alertdialog_redeem_giftcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemGiftcardDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.amountContainerLl;
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amountValueTv;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      // contentLayout is the root itself. It is set without a lookup and without updating id, so
      // it cannot trigger the missing-view path, and it and getRoot return the same LinearLayout.
      // If the root is not a LinearLayout, this cast throws ClassCastException before the last
      // seven lookups run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.giftCardIv;
      CardView giftCard = ViewBindings.findChildViewById(rootView, id);
      if (giftCard == null) {
        break missingId;
      }

      id = R.id.giftcardImageContainer;
      CardView giftcardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftcardImageContainer == null) {
        break missingId;
      }

      id = R.id.giftcardImageIv;
      ImageView giftcardImage = ViewBindings.findChildViewById(rootView, id);
      if (giftcardImage == null) {
        break missingId;
      }

      id = R.id.gotItTv;
      TextView gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.promotionTv;
      TextView promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      // The constructor receives the root twice, as rootView and as contentLayout, in that
      // argument order.
      return new RedeemGiftcardDialogBinding((LinearLayout) rootView, amountContainer,
          amountValue, contentLayout, giftCard, giftcardImageContainer, giftcardImage, gotIt, icon,
          message, promotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

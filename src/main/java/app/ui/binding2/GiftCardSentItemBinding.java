/*
 * Binds one sent-gift-card list item: a CardView root with name and date text, amount and status
 * label/value pairs, and an image inside an inner card. Both inflate overloads end in bind, which
 * resolves each child id in order and stops at the first one not found, throwing with its resource
 * name. rootCard is the root view itself, so it and getRoot return the same CardView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class GiftCardSentItemBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * Bound from the id amountLsabelTv, whose spelling differs from this field's name; a change on
   * either side must keep bind in step.
   */
  @NonNull
  public final TextView amountLabelTv;

  @NonNull
  public final TextView amountValueTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CardView giftCardImageContainer;

  @NonNull
  public final ImageView giftCardImageIv;

  /**
   * The same object as root, exposed as a public field so callers can use the card without calling
   * getRoot.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusLabelTv;

  @NonNull
  public final TextView statusValueTv;

  private GiftCardSentItemBinding(@NonNull CardView root, @NonNull TextView amountLabelTv,
      @NonNull TextView amountValueTv, @NonNull TextView dateTv,
      @NonNull CardView giftCardImageContainer, @NonNull ImageView giftCardImageIv,
      @NonNull CardView rootCard, @NonNull TextView nameTv, @NonNull TextView statusLabelTv,
      @NonNull TextView statusValueTv) {
    this.root = root;
    this.amountLabelTv = amountLabelTv;
    this.amountValueTv = amountValueTv;
    this.dateTv = dateTv;
    this.giftCardImageContainer = giftCardImageContainer;
    this.giftCardImageIv = giftCardImageIv;
    this.rootCard = rootCard;
    this.nameTv = nameTv;
    this.statusLabelTv = statusLabelTv;
    this.statusValueTv = statusValueTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static GiftCardSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; for list items the caller usually
    // passes attachToParent false and lets the list attach the view.
    View root = inflater.inflate(R.layout.item_view_giftcard_sent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardSentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.amountLsabelTv;
      TextView amountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelTv == null) {
        break missingId;
      }

      id = R.id.amountValueTv;
      TextView amountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (amountValueTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.giftCardImageContainer;
      CardView giftCardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCardImageContainer == null) {
        break missingId;
      }

      id = R.id.giftCardImageIv;
      ImageView giftCardImageIv = ViewBindings.findChildViewById(rootView, id);
      if (giftCardImageIv == null) {
        break missingId;
      }

      // Taken from rootView with no lookup, so it cannot be absent. id still holds
      // R.id.giftCardImageIv here, which does no harm because id is reassigned before the next
      // break.
      CardView rootCard = (CardView) rootView;

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.statusLabelTv;
      TextView statusLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelTv == null) {
        break missingId;
      }

      id = R.id.statusValueTv;
      TextView statusValueTv = ViewBindings.findChildViewById(rootView, id);
      if (statusValueTv == null) {
        break missingId;
      }

      // This cast cannot fail, since the same cast already succeeded for rootCard above.
      return new GiftCardSentItemBinding((CardView) rootView, amountLabelTv, amountValueTv, dateTv,
          giftCardImageContainer, giftCardImageIv, rootCard, nameTv, statusLabelTv, statusValueTv);
    }
    // For example, an absent dateTv leaves id equal to R.id.dateTv, and that resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a referral card item whose CardView root contains one image. The card field and getRoot
 * both return the root itself; only the image is found by lookup. inflate builds the
 * item_referral_card layout and calls bind. If referralImage is absent, bind throws a
 * NullPointerException that names it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ItemReferralCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, cast from it in bind rather than found as a child.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView referralImage;

  private ItemReferralCardBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView referralImage) {
    this.rootView = rootView;
    this.card = card;
    this.referralImage = referralImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so that parent only supplies layout params; attachment
    // follows below when requested.
    View root = inflater.inflate(R.layout.item_referral_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child view when it is missing.
    int id;
    missingId: {
      // The root is cast before the lookup, so a wrong root type fails with a ClassCastException
      // before referralImage is checked.
      CardView card = (CardView) rootView;

      id = R.id.referralImage;
      ImageView referralImage = ViewBindings.findChildViewById(rootView, id);
      if (referralImage == null) {
        break missingId;
      }

      return new ItemReferralCardBinding((CardView) rootView, card, referralImage);
    }
    // With one lookup, the message can only name referralImage, for example when the layout drops
    // that image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

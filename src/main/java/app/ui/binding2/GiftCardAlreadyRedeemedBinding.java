/*
 * Binds the already-redeemed gift card dialog layout,
 * R.layout.alertdialog_giftcard_already_redeemed, whose LinearLayout root also serves as
 * contentLayout. bind looks up gotItTv and promotionTv and throws a NullPointerException naming
 * the first one not found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class GiftCardAlreadyRedeemedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView: bind casts the root once and passes it for both.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView gotItText;

  @NonNull
  public final TextView promotionText;

  private GiftCardAlreadyRedeemedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView gotItText,
      @NonNull TextView promotionText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.gotItText = gotItText;
    this.promotionText = promotionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardAlreadyRedeemedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout raises a
      // ClassCastException before any missing-id check runs.
      LinearLayout contentLayout = (LinearLayout) rootView;
      // gotItText is checked first; if only promotionTv is absent, id holds R.id.promotionTv at
      // the break.
      id = R.id.gotItTv;
      TextView gotItText = ViewBindings.findChildViewById(rootView, id);
      if (gotItText == null) {
        break missingId;
      }

      id = R.id.promotionTv;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      return new GiftCardAlreadyRedeemedBinding((LinearLayout) rootView, contentLayout, gotItText, promotionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GiftCardAlreadyRedeemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardAlreadyRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the dialog layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.alertdialog_giftcard_already_redeemed, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

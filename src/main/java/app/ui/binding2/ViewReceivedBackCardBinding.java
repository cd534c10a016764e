/*
 * Gives typed access to the item_view_received_back_card layout, a CardView root holding sixteen
 * required children: text views, image views, three pairs of TextInputEditText and
 * TextInputLayout, a RoundCornerProgressBar and a nested CardView. inflate creates the tree,
 * optionally adds it to a parent and passes it to bind. bind resolves the children by id in
 * alphabetical order of their field names. It throws a NullPointerException naming the first id it
 * cannot find. The root is reached both through getRoot and through the public cardView field, and
 * every reference is final.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.solbenex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewReceivedBackCardBinding implements ViewBinding {
  /**
   * Same CardView as cardView; bind passes the root for both.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView acceptedDate;

  /**
   * Each input pair is looked up separately under an Et id and an Il id; the field names replace
   * those suffixes with Edit and Layout.
   */
  @NonNull
  public final TextInputEditText availableAmountEdit;

  @NonNull
  public final TextInputLayout availableAmountLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView bottomBackground;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView cardName;

  /**
   * The root view itself, cast in bind rather than found by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView initialAmount;

  @NonNull
  public final TextInputEditText messageEdit;

  @NonNull
  public final TextInputLayout messageLayout;

  /**
   * Typed as the imported RoundCornerProgressBar, so a plain android.widget.ProgressBar under the
   * progressBar id would fail the cast in bind with ClassCastException.
   */
  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final TextInputEditText senderNameEdit;

  @NonNull
  public final TextInputLayout senderNameLayout;

  /**
   * A CardView nested in the root, separate from cardView.
   */
  @NonNull
  public final CardView vendorLogoContainer;

  private ViewReceivedBackCardBinding(@NonNull CardView root, @NonNull TextView acceptedDate,
      @NonNull TextInputEditText availableAmountEdit,
      @NonNull TextInputLayout availableAmountLayout, @NonNull ImageView background,
      @NonNull ImageView bottomBackground, @NonNull ImageView brandLogo,
      @NonNull TextView brandName, @NonNull TextView cardName, @NonNull CardView cardView,
      @NonNull TextView code, @NonNull TextView initialAmount,
      @NonNull TextInputEditText messageEdit, @NonNull TextInputLayout messageLayout,
      @NonNull RoundCornerProgressBar progressBar, @NonNull TextInputEditText senderNameEdit,
      @NonNull TextInputLayout senderNameLayout, @NonNull CardView vendorLogoContainer) {
    this.root = root;
    this.acceptedDate = acceptedDate;
    this.availableAmountEdit = availableAmountEdit;
    this.availableAmountLayout = availableAmountLayout;
    this.background = background;
    this.bottomBackground = bottomBackground;
    this.brandLogo = brandLogo;
    this.brandName = brandName;
    this.cardName = cardName;
    this.cardView = cardView;
    this.code = code;
    this.initialAmount = initialAmount;
    this.messageEdit = messageEdit;
    this.messageLayout = messageLayout;
    this.progressBar = progressBar;
    this.senderNameEdit = senderNameEdit;
    this.senderNameLayout = senderNameLayout;
    this.vendorLogoContainer = vendorLogoContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ViewReceivedBackCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReceivedBackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card root, not the parent; the parent only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.item_view_received_back_card, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReceivedBackCardBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that after a break it still holds the id of the view that
    // was not found.
    int id;
    // Each successful path returns from inside this block; falling out of it always means a
    // required child was missing.
    missingId: {
      id = R.id.acceptedDateTv;
      TextView acceptedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acceptedDate == null) {
        break missingId;
      }

      id = R.id.availableAmountEt;
      TextInputEditText availableAmountEdit =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (availableAmountEdit == null) {
        break missingId;
      }

      id = R.id.availableAmountIl;
      TextInputLayout availableAmountLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (availableAmountLayout == null) {
        break missingId;
      }

      id = R.id.backgroundIv;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottomBackgroundIv;
      ImageView bottomBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.brandLogoIv;
      ImageView brandLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.brandNameTv;
      TextView brandName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.cardNameTv;
      TextView cardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      // The root cast sits between cardNameTv and codeTv, so it runs only after the first eight
      // lookups succeed; a root that is not a CardView and is missing one of those eight still
      // reports the missing id rather than a ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.codeTv;
      TextView code = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.initialAmountTv;
      TextView initialAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (initialAmount == null) {
        break missingId;
      }

      id = R.id.messageEt;
      TextInputEditText messageEdit =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.messageIl;
      TextInputLayout messageLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundCornerProgressBar progressBar =
          (RoundCornerProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.senderNameEt;
      TextInputEditText senderNameEdit =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (senderNameEdit == null) {
        break missingId;
      }

      id = R.id.senderNameIl;
      TextInputLayout senderNameLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (senderNameLayout == null) {
        break missingId;
      }

      id = R.id.vendorLogoContainer;
      CardView vendorLogoContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (vendorLogoContainer == null) {
        break missingId;
      }

      // cardView is passed both as the private root and as the public cardView field.
      return new ViewReceivedBackCardBinding(cardView, acceptedDate,
          availableAmountEdit, availableAmountLayout, background, bottomBackground, brandLogo,
          brandName, cardName, cardView, code, initialAmount, messageEdit, messageLayout,
          progressBar, senderNameEdit, senderNameLayout, vendorLogoContainer);
    }
    // Only the first failure is reported; for example, if both messageEt and senderNameEt are
    // absent, the message names messageEt because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

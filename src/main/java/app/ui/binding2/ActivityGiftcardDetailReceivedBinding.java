/*
 * Binds the received-gift-card detail layout to typed view references so callers do not repeat ID
 * lookups. Each inflate overload creates the layout from
 * R.layout.activity_giftcard_detail_received and passes its root to bind. bind finds fifteen
 * required children by ID in a fixed order and passes them, with the root, to the private
 * constructor. Every reference is final and all point into the same inflated tree. A missing child
 * stops binding with an exception, so a partial object is never returned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityGiftcardDetailReceivedBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The public view references below are set once in the constructor from bind's lookups. They are
   * never null after construction, because bind throws before constructing if any view is absent.
   */
  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final TextView claimCodeTv;

  @NonNull
  public final ImageView closeIv;

  /**
   * The amount entry field and its TextInputLayout are separate references, each with its own ID
   * and its own null check in bind.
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

  @NonNull
  public final TextView promotionTv;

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

  /**
   * Private, so instances come only from bind, which has already found every argument. Many
   * parameters share a type, so the argument order here must match the call in bind.
   */
  private ActivityGiftcardDetailReceivedBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView balanceTv, @NonNull ImageView cardIv, @NonNull TextView claimCodeTv,
      @NonNull ImageView closeIv, @NonNull TextInputEditText giftCardDetailsAmountEt,
      @NonNull TextInputLayout giftCardDetailsAmountIl,
      @NonNull TextInputEditText giftCardDetailsMessageEt,
      @NonNull TextInputLayout giftCardDetailsMessageIl, @NonNull TextView giftCardDetailsTv,
      @NonNull TextView promotionTv, @NonNull TextInputEditText recipientEmailEt,
      @NonNull TextInputLayout recipientEmailIl, @NonNull TextInputEditText recipientNameEt,
      @NonNull TextInputLayout recipientNameIl, @NonNull TextView recipientTv) {
    this.rootLayout = rootLayout;
    this.balanceTv = balanceTv;
    this.cardIv = cardIv;
    this.claimCodeTv = claimCodeTv;
    this.closeIv = closeIv;
    this.giftCardDetailsAmountEt = giftCardDetailsAmountEt;
    this.giftCardDetailsAmountIl = giftCardDetailsAmountIl;
    this.giftCardDetailsMessageEt = giftCardDetailsMessageEt;
    this.giftCardDetailsMessageIl = giftCardDetailsMessageIl;
    this.giftCardDetailsTv = giftCardDetailsTv;
    this.promotionTv = promotionTv;
    this.recipientEmailEt = recipientEmailEt;
    this.recipientEmailIl = recipientEmailIl;
    this.recipientNameEt = recipientNameEt;
    this.recipientNameIl = recipientNameIl;
    this.recipientTv = recipientTv;
  }

  /**
   * Returns the same root object that bind received and cast to ConstraintLayout, not a fresh
   * lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment, so no parent supplies
   * LayoutParams for the root.
   */
  @NonNull
  public static ActivityGiftcardDetailReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftcardDetailReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so that inflate returns the
    // layout's own root rather than the parent. A given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_giftcard_detail_received, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null when attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftcardDetailReceivedBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break the error names exactly
    // the view that was not found.
    int id;
    // Labeled block: any null lookup breaks out to the throw below. The success path returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.balanceTv;
      // findChildViewById is generic and infers TextView from this assignment. A view with this ID
      // of another type fails here with ClassCastException rather than returning null.
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.cardIv;
      ImageView cardIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.claimCodeTv;
      TextView claimCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (claimCodeTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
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

      id = R.id.promotionTv;
      TextView promotionTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionTv == null) {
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

      // This is the last lookup. Lookups run in field order and stop at the first missing view: if
      // claimCodeTv and promotionTv are both absent, only claimCodeTv's ID is reported.
      id = R.id.recipientTv;
      TextView recipientTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityGiftcardDetailReceivedBinding((ConstraintLayout) rootView, balanceTv,
          cardIv, claimCodeTv, closeIv, giftCardDetailsAmountEt, giftCardDetailsAmountIl,
          giftCardDetailsMessageEt, giftCardDetailsMessageIl, giftCardDetailsTv, promotionTv,
          recipientEmailEt, recipientEmailIl, recipientNameEt, recipientNameIl, recipientTv);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding failures surface as NullPointerException, so callers must catch that type rather
    // than a dedicated one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

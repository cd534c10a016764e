/*
 * Gives typed access to the gift card redeem screen's toolbar, code input, scan and apply
 * controls. The inflate methods inflate the layout and pass its root to bind, and bind can also be
 * called on an existing root. bind finds nine children by ID one after another and stops with an
 * exception at the first ID not found. It reuses the ConstraintLayout root for both getRoot and
 * rootLayout. Callers therefore get either a complete set of non-null views or no object at all.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentGiftCardRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final TextInputEditText codeEditText;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView giftCardRedeemImageView;

  /**
   * The same object as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView redeemMessage;

  @NonNull
  public final TextView redeemTitleTextView;

  @NonNull
  public final MaterialToolbar redeemToolbar;

  @NonNull
  public final ImageView scanImageView;

  private FragmentGiftCardRedeemBinding(@NonNull ConstraintLayout rootView, @NonNull Button applyButton,
      @NonNull TextInputEditText codeEditText, @NonNull TextInputLayout codeInputLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView giftCardRedeemImageView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView redeemMessage, @NonNull TextView redeemTitleTextView,
      @NonNull MaterialToolbar redeemToolbar, @NonNull ImageView scanImageView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.codeEditText = codeEditText;
    this.codeInputLayout = codeInputLayout;
    this.frameLayout = frameLayout;
    this.giftCardRedeemImageView = giftCardRedeemImageView;
    this.rootLayout = rootLayout;
    this.redeemMessage = redeemMessage;
    this.redeemTitleTextView = redeemTitleTextView;
    this.redeemToolbar = redeemToolbar;
    this.scanImageView = scanImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than parent; attaching, if asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_gift_card_redeem, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardRedeemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that the error after the block can name it.
    int id;
    missingId: {
      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.codeEditText;
      TextInputEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.codeInputLayout;
      TextInputLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.giftCardRedeemImageView;
      ImageView giftCardRedeemImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardRedeemImageView == null) {
        break missingId;
      }

      // The cast sits mid-sequence: a root that is not a ConstraintLayout throws
      // ClassCastException here, before the last four lookups run, while a child missing earlier
      // yields the NullPointerException instead.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.redeemMessage;
      TextView redeemMessage = ViewBindings.findChildViewById(rootView, id);
      if (redeemMessage == null) {
        break missingId;
      }

      id = R.id.redeemTitleTextView;
      TextView redeemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (redeemTitleTextView == null) {
        break missingId;
      }

      id = R.id.redeemToolbar;
      MaterialToolbar redeemToolbar = ViewBindings.findChildViewById(rootView, id);
      if (redeemToolbar == null) {
        break missingId;
      }

      id = R.id.scanImageView;
      ImageView scanImageView = ViewBindings.findChildViewById(rootView, id);
      if (scanImageView == null) {
        break missingId;
      }

      // rootView2 fills both the rootView and the rootLayout slots, so getRoot() and rootLayout
      // are the same object.
      return new FragmentGiftCardRedeemBinding(rootView2, applyButton, codeEditText, codeInputLayout,
          frameLayout, giftCardRedeemImageView, rootView2, redeemMessage, redeemTitleTextView,
          redeemToolbar, scanImageView);
    }
    // Reached only via a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if codeInputLayout is absent, applyButton and codeEditText are found, the third
    // lookup breaks, and the message names codeInputLayout; the views after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

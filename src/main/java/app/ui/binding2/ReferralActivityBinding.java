/*
 * Binds the referral screen layout, including two included sub-layouts that are wrapped in their
 * own binding types. inflate creates the view tree and passes its root to bind. bind walks
 * thirteen ids in a fixed order. For the progress bar and the toolbar, it first finds the included
 * view and then hands it to that type's bind. The first id not found stops the walk and is
 * reported by name in a NullPointerException, so a returned instance means every lookup succeeded.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ReferralActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyCodeButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView codeCopiedText;

  /**
   * Holds the result of DialogInfiniteProgressbarBinding.bind on the view with id progressBar,
   * rather than that view itself.
   */
  @NonNull
  public final DialogInfiniteProgressbarBinding progressBar;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView referralImage;

  @NonNull
  public final TextView referralAdditionalMessage;

  @NonNull
  public final TextView referralCode;

  @NonNull
  public final TextView referralMessage;

  @NonNull
  public final TextView referralTitle;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView termsMessage;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the result of TitleToolbarBinding.bind on the view with id toolbarContainer, not the raw
   * view.
   */
  @NonNull
  public final TitleToolbarBinding toolbarContainer;

  private ReferralActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copyCodeButton, @NonNull LinearLayout buttonContainer,
      @NonNull TextView codeCopiedText, @NonNull DialogInfiniteProgressbarBinding progressBar,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView referralImage,
      @NonNull TextView referralAdditionalMessage, @NonNull TextView referralCode,
      @NonNull TextView referralMessage, @NonNull TextView referralTitle,
      @NonNull TextView shareButton, @NonNull TextView termsMessage, @NonNull TextView titleText,
      @NonNull TitleToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.copyCodeButton = copyCodeButton;
    this.buttonContainer = buttonContainer;
    this.codeCopiedText = codeCopiedText;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.referralImage = referralImage;
    this.referralAdditionalMessage = referralAdditionalMessage;
    this.referralCode = referralCode;
    this.referralMessage = referralMessage;
    this.referralTitle = referralTitle;
    this.shareButton = shareButton;
    this.termsMessage = termsMessage;
    this.titleText = titleText;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the referral root itself. When attachToParent
    // is true, the root is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_referral_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralActivityBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCopyCode;
      TextView copyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeButton == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.codeCopied;
      TextView codeCopiedText = ViewBindings.findChildViewById(rootView, id);
      if (codeCopiedText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Looked up as a plain View because only the nested binding's bind uses it. That bind is
      // called after the null check, so it never receives null.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      DialogInfiniteProgressbarBinding binding_progressBar = DialogInfiniteProgressbarBinding.bind(progressBar);

      // This cast sits between lookups, so a root of another type throws ClassCastException before
      // the later ids are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.referal_1;
      ImageView referralImage = ViewBindings.findChildViewById(rootView, id);
      if (referralImage == null) {
        break missingId;
      }

      id = R.id.referralAdditionalMessageTv;
      TextView referralAdditionalMessage = ViewBindings.findChildViewById(rootView, id);
      if (referralAdditionalMessage == null) {
        break missingId;
      }

      id = R.id.referralCode;
      TextView referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.referralMessageTv;
      TextView referralMessage = ViewBindings.findChildViewById(rootView, id);
      if (referralMessage == null) {
        break missingId;
      }

      id = R.id.referralTitleTv;
      TextView referralTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralTitle == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.termsMessage;
      TextView termsMessage = ViewBindings.findChildViewById(rootView, id);
      if (termsMessage == null) {
        break missingId;
      }

      // The field titleText is filled from the id textView2. The names differ, so search by id
      // when tracing this view in the layout.
      id = R.id.textView2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolbarContainer = TitleToolbarBinding.bind(toolbarContainer);

      // Fifteen parameters, nine of them TextView, are matched by position. Reordering TextView
      // arguments would still compile but wire views to the wrong fields.
      return new ReferralActivityBinding((ConstraintLayout) rootView, copyCodeButton,
          buttonContainer, codeCopiedText, binding_progressBar, contentLayout, referralImage,
          referralAdditionalMessage, referralCode, referralMessage, referralTitle, shareButton,
          termsMessage, titleText, binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

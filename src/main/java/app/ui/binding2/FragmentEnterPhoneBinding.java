/*
 * Binds the phone-entry screen. It holds a toolbar, a phone EditText inside an input row, a prefix
 * container with a flag image and prefix text, a continue button, and header and footer texts.
 * inflate builds the layout and hands the root to bind. bind checks nine child ids in a fixed
 * order and throws, naming the first one absent. The tenth field, contentLayout, is not looked up
 * at all; it is the root cast to ConstraintLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentEnterPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView confirmationHeader;

  /**
   * The phone number field, found under editTextPhoneSignIn.
   */
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final LinearLayout phoneInputLayout;

  @NonNull
  public final TextView phonePrefixText;

  /**
   * Holds the flag image and prefix text found under flagPhoneIv and phonePrefixPhoneTv; both are
   * looked up from the root, not from this container.
   */
  @NonNull
  public final LinearLayout prefixContainer;

  /**
   * The same object as the root, so contentLayout and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under the id textView3.
   */
  @NonNull
  public final TextView footerText;

  private FragmentEnterPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull TextView confirmationHeader,
      @NonNull EditText phoneInput, @NonNull MaterialToolbar toolbar, @NonNull ImageView flagImage,
      @NonNull LinearLayout phoneInputLayout, @NonNull TextView phonePrefixText,
      @NonNull LinearLayout prefixContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.confirmationHeader = confirmationHeader;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
    this.flagImage = flagImage;
    this.phoneInputLayout = phoneInputLayout;
    this.phonePrefixText = phonePrefixText;
    this.prefixContainer = prefixContainer;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that attaching stays under the caller's flag. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_enter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break carries the missing id out of the block. With both
    // btnContinue and textView3 absent, only btnContinue is reported, since it is checked first.
    missingId: {
      id = R.id.btnContinue;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.confirmationHeaderTv;
      TextView confirmationHeader = ViewBindings.findChildViewById(rootView, id);
      if (confirmationHeader == null) {
        break missingId;
      }

      id = R.id.editTextPhoneSignIn;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.enterPhoneToolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.flagPhoneIv;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      LinearLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phonePrefixPhoneTv;
      TextView phonePrefixText = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefixText == null) {
        break missingId;
      }

      id = R.id.prefixContainerPhone;
      LinearLayout prefixContainer = ViewBindings.findChildViewById(rootView, id);
      if (prefixContainer == null) {
        break missingId;
      }

      // No lookup is needed here. A root that is not a ConstraintLayout throws ClassCastException
      // before the remaining lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.textView3;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new FragmentEnterPhoneBinding((ConstraintLayout) rootView, continueButton,
          confirmationHeader, phoneInput, toolbar, flagImage, phoneInputLayout, phonePrefixText,
          prefixContainer, contentLayout, footerText);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

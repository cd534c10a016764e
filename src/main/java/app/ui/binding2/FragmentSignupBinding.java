/*
 * Binds the sign-up screen's layout, exposing its form fields, terms and privacy check boxes with
 * their groups and links, the toolbar and the register button as typed, non-null fields. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds the sixteen children
 * by id one after another and builds the binding only when all are present. The first missing one
 * stops the search, and its resource name goes into a NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.solbenex.ui.views.CofeTextField;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several field names differ from the ids used in bind; for example, this one is looked up under
   * btnRegister, so renaming an id in the layout means changing the lookup, not the field.
   */
  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView confirmationHeaderTextView;

  /**
   * The email, first name, last name and referral code fields are all CofeTextField; their views
   * must be of that type for the typed lookup to succeed.
   */
  @NonNull
  public final CofeTextField emailField;

  @NonNull
  public final CofeTextField firstNameField;

  @NonNull
  public final CofeTextField lastNameField;

  @NonNull
  public final MaterialCheckBox privacyCheckBox;

  /**
   * Group is a ConstraintLayout helper, but here it is still a required view found by id; a layout
   * without it fails bind just as a missing text view would.
   */
  @NonNull
  public final Group privacyGroup;

  @NonNull
  public final TextView privacyLinkTextView;

  @NonNull
  public final TextView referralCodeSuccessTextView;

  @NonNull
  public final LinearLayout registrationContainer;

  @NonNull
  public final MaterialToolbar signupToolbar;

  @NonNull
  public final MaterialCheckBox termsCheckBox;

  @NonNull
  public final Group termsGroup;

  @NonNull
  public final TextView termsLinkTextView;

  /**
   * Looked up under the id textView3, not under a name matching the field.
   */
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CofeTextField referralCodeField;

  /**
   * Parameter order must match the argument order in bind exactly, since several parameters share
   * a type and a swap would still compile.
   */
  private FragmentSignupBinding(@NonNull ConstraintLayout rootView, @NonNull Button registerButton,
      @NonNull TextView confirmationHeaderTextView, @NonNull CofeTextField emailField,
      @NonNull CofeTextField firstNameField, @NonNull CofeTextField lastNameField,
      @NonNull MaterialCheckBox privacyCheckBox, @NonNull Group privacyGroup,
      @NonNull TextView privacyLinkTextView, @NonNull TextView referralCodeSuccessTextView,
      @NonNull LinearLayout registrationContainer, @NonNull MaterialToolbar signupToolbar,
      @NonNull MaterialCheckBox termsCheckBox, @NonNull Group termsGroup,
      @NonNull TextView termsLinkTextView, @NonNull TextView titleTextView,
      @NonNull CofeTextField referralCodeField) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.confirmationHeaderTextView = confirmationHeaderTextView;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.privacyCheckBox = privacyCheckBox;
    this.privacyGroup = privacyGroup;
    this.privacyLinkTextView = privacyLinkTextView;
    this.referralCodeSuccessTextView = referralCodeSuccessTextView;
    this.registrationContainer = registrationContainer;
    this.signupToolbar = signupToolbar;
    this.termsCheckBox = termsCheckBox;
    this.termsGroup = termsGroup;
    this.termsLinkTextView = termsLinkTextView;
    this.titleTextView = titleTextView;
    this.referralCodeField = referralCodeField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it at the failing id for the message
    // after the block.
    int id;
    missingId: {
      // Sixteen lookups run in this order, and only the first missing id is reported, so fixing
      // one may expose the next on the following run.
      id = R.id.btnRegister;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.confirmationHeaderTv;
      TextView confirmationHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationHeaderTextView == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      CofeTextField emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      CofeTextField firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      CofeTextField lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.privacyCheckBox;
      MaterialCheckBox privacyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckBox == null) {
        break missingId;
      }

      id = R.id.privacyGroup;
      Group privacyGroup = ViewBindings.findChildViewById(rootView, id);
      if (privacyGroup == null) {
        break missingId;
      }

      id = R.id.privacyLink;
      TextView privacyLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyLinkTextView == null) {
        break missingId;
      }

      id = R.id.referralCodeSuccess;
      TextView referralCodeSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeSuccessTextView == null) {
        break missingId;
      }

      id = R.id.registrationContainer;
      LinearLayout registrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationContainer == null) {
        break missingId;
      }

      id = R.id.signupToolbar;
      MaterialToolbar signupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signupToolbar == null) {
        break missingId;
      }

      id = R.id.termsCheckBox;
      MaterialCheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.termsGroup;
      Group termsGroup = ViewBindings.findChildViewById(rootView, id);
      if (termsGroup == null) {
        break missingId;
      }

      id = R.id.termsLink;
      TextView termsLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsLinkTextView == null) {
        break missingId;
      }

      // The titleTextView field is filled from this id; whichever view carries textView3 in the
      // layout becomes the title.
      id = R.id.textView3;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.txtReferralCode;
      CofeTextField referralCodeField = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeField == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found; a root of another
      // type throws ClassCastException here.
      return new FragmentSignupBinding((ConstraintLayout) rootView, registerButton,
          confirmationHeaderTextView, emailField, firstNameField, lastNameField, privacyCheckBox,
          privacyGroup, privacyLinkTextView, referralCodeSuccessTextView, registrationContainer,
          signupToolbar, termsCheckBox, termsGroup, termsLinkTextView, titleTextView,
          referralCodeField);
    }
    // Reached only after a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

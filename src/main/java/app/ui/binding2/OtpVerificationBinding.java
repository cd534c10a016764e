/*
 * Gives typed access to the ten views of the fragment_otp_verification layout, whose root is a
 * ScrollView. The children include a custom OtpView, a RecyclerView and a MaterialToolbar besides
 * plain text views. Either inflate overload builds the tree and passes it to bind. bind checks
 * every child in field order and returns a binding only when all ten are present; otherwise it
 * throws naming the first id it could not find. Callers then read the public fields and use
 * getRoot() as the screen's view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.solbenex.helpers.otp.OtpView;
import com.google.android.material.appbar.MaterialToolbar;

public final class OtpVerificationBinding implements ViewBinding {
  /**
   * Typed as ScrollView because that is the layout root; getRoot returns this narrower type
   * instead of a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView confirmationHeaderTv;

  @NonNull
  public final TextView editPhoneTv;

  @NonNull
  public final TextView invalidOTPCode;

  @NonNull
  public final TextView notWorkingTextView;

  /**
   * Typed as the app's OtpView class, so the view with this id in the layout must be that class or
   * a subclass.
   */
  @NonNull
  public final OtpView otpContainer;

  @NonNull
  public final TextView otpPhoneNumberTv;

  @NonNull
  public final RecyclerView otpProviderInfoRecyclerView;

  @NonNull
  public final MaterialToolbar otpVerificationToolbar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView timerTextView;

  /**
   * Parameter order matches the call at the end of bind; because many parameters share the
   * TextView type, swapping two of them would still compile but bind the wrong views.
   */
  private OtpVerificationBinding(@NonNull ScrollView rootView,
      @NonNull TextView confirmationHeaderTv, @NonNull TextView editPhoneTv,
      @NonNull TextView invalidOTPCode, @NonNull TextView notWorkingTextView,
      @NonNull OtpView otpContainer, @NonNull TextView otpPhoneNumberTv,
      @NonNull RecyclerView otpProviderInfoRecyclerView, @NonNull MaterialToolbar otpVerificationToolbar,
      @NonNull TextView textView3, @NonNull TextView timerTextView) {
    this.rootView = rootView;
    this.confirmationHeaderTv = confirmationHeaderTv;
    this.editPhoneTv = editPhoneTv;
    this.invalidOTPCode = invalidOTPCode;
    this.notWorkingTextView = notWorkingTextView;
    this.otpContainer = otpContainer;
    this.otpPhoneNumberTv = otpPhoneNumberTv;
    this.otpProviderInfoRecyclerView = otpProviderInfoRecyclerView;
    this.otpVerificationToolbar = otpVerificationToolbar;
    this.textView3 = textView3;
    this.timerTextView = timerTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups run in a fixed order, and the first null breaks out. For example, if the first
    // five views exist but otpPhoneNumberTv does not, id is R.id.otpPhoneNumberTv at the break,
    // and the remaining four lookups are skipped.
    missingId: {
      id = R.id.confirmationHeaderTv;
      TextView confirmationHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmationHeaderTv == null) {
        break missingId;
      }

      id = R.id.editPhoneTv;
      TextView editPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneTv == null) {
        break missingId;
      }

      id = R.id.invalidOTPCode;
      TextView invalidOTPCode = ViewBindings.findChildViewById(rootView, id);
      if (invalidOTPCode == null) {
        break missingId;
      }

      id = R.id.notWorkingTextView;
      TextView notWorkingTextView = ViewBindings.findChildViewById(rootView, id);
      if (notWorkingTextView == null) {
        break missingId;
      }

      id = R.id.otpContainer;
      // Assigning to an OtpView local means a different view class under this id throws
      // ClassCastException here rather than at the missing-view check.
      OtpView otpContainer = ViewBindings.findChildViewById(rootView, id);
      if (otpContainer == null) {
        break missingId;
      }

      id = R.id.otpPhoneNumberTv;
      TextView otpPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (otpPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.otpProviderInfoRecyclerView;
      RecyclerView otpProviderInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otpProviderInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.otpVerificationToolbar;
      // The toolbar must be a MaterialToolbar or a subclass for the typed assignment to succeed.
      MaterialToolbar otpVerificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (otpVerificationToolbar == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      // The cast requires a ScrollView root and runs only after all ten lookups succeed.
      return new OtpVerificationBinding((ScrollView) rootView, confirmationHeaderTv, editPhoneTv,
          invalidOTPCode, notWorkingTextView, otpContainer, otpPhoneNumberTv, otpProviderInfoRecyclerView,
          otpVerificationToolbar, textView3, timerTextView);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

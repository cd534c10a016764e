/*
 * Supplies navigation actions from the OTP verification screen to the signup, OTP-locked and
 * multiple-account-error destinations. Each of these wraps one R action id and carries no
 * arguments. globalAction returns the directions provided by FinishAuthDirections. The private
 * constructor keeps this class a holder of static factories only.
 */
package com.solbenex.cofe.ui.auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.solbenex.FinishAuthDirections;
import com.solbenex.R;

import androidx.annotation.NonNull;

public class OtpVerificationFragmentDirections {
  private OtpVerificationFragmentDirections() {
  }

  @NonNull
  public static NavDirections globalAction() {
    return FinishAuthDirections.getFinishAuthNavDirections();
  }

  @NonNull
  public static NavDirections actionOtpVerificationFragmentToSignupFragment() {
    return new ActionOnlyNavDirections(R.id.action_otpVerificationFragment_to_signupFragment);
  }

  @NonNull
  public static NavDirections actionOtpVerificationFragmentToOtpLockedFragment() {
    return new ActionOnlyNavDirections(R.id.action_otpVerificationFragment_to_otpLockedFragment);
  }

  @NonNull
  public static NavDirections actionOtpVerificationFragmentToMultipleAccountErrorFragment() {
    return new ActionOnlyNavDirections(R.id.action_otpVerificationFragment_to_multipleAccountErrorFragment);
  }
}

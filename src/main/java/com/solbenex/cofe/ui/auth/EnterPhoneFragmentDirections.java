/*
 * Provides factory methods for the navigation actions that leave the phone-entry screen. Three of
 * them wrap a fixed action id from R with no arguments attached. globalAction returns the
 * directions supplied by FinishAuthDirections. The private constructor keeps the class a holder of
 * static factories, and callers pass each returned NavDirections to a navigation controller.
 */
package com.solbenex.cofe.ui.auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.solbenex.FinishAuthDirections;
import com.solbenex.R;

import androidx.annotation.NonNull;

public class EnterPhoneFragmentDirections {
  private EnterPhoneFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEnterPhoneFragmentToOtpVerificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_enterPhoneFragment_to_otpVerificationFragment);
  }

  @NonNull
  public static NavDirections actionEnterPhoneFragmentToOtpLockedFragment() {
    return new ActionOnlyNavDirections(R.id.action_enterPhoneFragment_to_otpLockedFragment);
  }

  @NonNull
  public static NavDirections actionEnterPhoneFragmentToSelectPhoneCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_enterPhoneFragment_to_selectPhoneCodeFragment);
  }

  @NonNull
  public static NavDirections globalAction() {
    return FinishAuthDirections.getFinishAuthNavDirections();
  }
}

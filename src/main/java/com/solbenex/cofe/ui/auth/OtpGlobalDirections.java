/*
 * Offers one static method that returns the directions FinishAuthDirections supplies; the private
 * constructor prevents instances.
 */
package com.solbenex.cofe.ui.auth;

import androidx.navigation.NavDirections;

import com.solbenex.FinishAuthDirections;

import androidx.annotation.NonNull;

public class OtpGlobalDirections {
  private OtpGlobalDirections() {
  }

  @NonNull
  public static NavDirections globalAction() {
    return FinishAuthDirections.getFinishAuthNavDirections();
  }
}

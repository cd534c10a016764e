/*
 * Exposes one static method that forwards to FinishAuthDirections.getFinishAuthNavDirections; the
 * private constructor stops any instance from being created.
 */
package com.solbenex.cofe.ui.auth;

import androidx.navigation.NavDirections;

import com.solbenex.FinishAuthDirections;

import androidx.annotation.NonNull;

public class SignupGlobalDirections {
  private SignupGlobalDirections() {
  }

  @NonNull
  public static NavDirections globalAction() {
    return FinishAuthDirections.getFinishAuthNavDirections();
  }
}

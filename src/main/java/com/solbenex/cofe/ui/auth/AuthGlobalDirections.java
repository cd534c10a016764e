/*
 * Offers a single static method that returns the directions built by
 * FinishAuthDirections.getFinishAuthNavDirections; the private constructor blocks instances.
 */
package com.solbenex.cofe.ui.auth;

import androidx.navigation.NavDirections;

import com.solbenex.FinishAuthDirections;

import androidx.annotation.NonNull;

public class AuthGlobalDirections {
  private AuthGlobalDirections() {
  }

  @NonNull
  public static NavDirections globalAction() {
    return FinishAuthDirections.getFinishAuthNavDirections();
  }
}

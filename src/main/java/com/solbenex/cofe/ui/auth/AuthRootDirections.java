/*
 * Hands back, through one static method, the directions FinishAuthDirections supplies; the private
 * constructor means the class is never instantiated.
 */
package com.solbenex.cofe.ui.auth;

import androidx.navigation.NavDirections;

import com.solbenex.FinishAuthDirections;

import androidx.annotation.NonNull;

public class AuthRootDirections {
  private AuthRootDirections() {
  }

  @NonNull
  public static NavDirections globalAction() {
    return FinishAuthDirections.getFinishAuthNavDirections();
  }
}

package com.solbenex;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The action that leaves the auth graph once sign-in or sign-up has finished.
 */
public class FinishAuthDirections {
  private FinishAuthDirections() {
  }

  @NonNull
  public static NavDirections getFinishAuthNavDirections() {
    return new ActionOnlyNavDirections(R.id.action_global_finish_auth_navigation);
  }
}

package com.solbenex.cofe.ui.account;

// Held out of AccountFragmentDirections (first commit): the global settings action, which nothing calls; the nav graph
// has no settings destination and NavGraphDirections no actionGlobalSettings.
  @NonNull
  public static NavDirections actionGlobalSettings() {
    return NavGraphDirections.actionGlobalSettings();
  }

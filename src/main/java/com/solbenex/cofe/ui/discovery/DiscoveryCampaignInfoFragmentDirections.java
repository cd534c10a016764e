/*
 * Provides the single action from the discovery campaign-info screen back to discover brands, as
 * an ActionOnlyNavDirections holding only that action id and no arguments.
 */
package com.solbenex.cofe.ui.discovery;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.solbenex.R;

import androidx.annotation.NonNull;

@SuppressWarnings("WeakerAccess")
public class DiscoveryCampaignInfoFragmentDirections {
  private DiscoveryCampaignInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDiscoveryCampaignInfoToDiscoverBrands() {
    return new ActionOnlyNavDirections(R.id.action_discoveryCampaignInfoFragment_to_discoverBrands);
  }
}

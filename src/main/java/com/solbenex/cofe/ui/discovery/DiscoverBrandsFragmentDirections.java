/*
 * Provides two argument-free navigation actions out of the discover-brands screen. Each is an
 * ActionOnlyNavDirections wrapping one graph action id, so its argument bundle is empty.
 */
package com.solbenex.cofe.ui.discovery;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.solbenex.R;

import androidx.annotation.NonNull;

@SuppressWarnings("WeakerAccess")
public class DiscoverBrandsFragmentDirections {
  private DiscoverBrandsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDiscoverBrandsToMapView() {
    return new ActionOnlyNavDirections(R.id.action_discoverBrands_to_mapViewFragment);
  }

  @NonNull
  public static NavDirections actionDiscoverBrandsToDiscoveryCampaignInfo() {
    return new ActionOnlyNavDirections(R.id.action_discoverBrands_to_discoveryCampaignInfoFragment);
  }
}

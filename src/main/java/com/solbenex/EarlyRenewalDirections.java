package com.solbenex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;


/**
 * Directions of the early auto-renewal screen: its own action to the redeemed subscription, and
 * the graph's global actions (from NavigationFacade).
 */
public class EarlyRenewalDirections extends NavigationFacade {
  private EarlyRenewalDirections() {
  }

  @NonNull
  public static EarlyAutoRenewalFragmentAction actionEarlyAutoRenewal(@NonNull String subscriptionId,
      @NonNull String subscriptionName, int totalDays) {
    return new EarlyAutoRenewalFragmentAction(subscriptionId, subscriptionName, totalDays);
  }

  /** Carries the arguments of RedeemedSubscriptionFragmentArgs. */
  public static class EarlyAutoRenewalFragmentAction implements NavDirections {
    private final Bundle arguments = new Bundle();

    private EarlyAutoRenewalFragmentAction(String subscriptionId, String subscriptionName, int totalDays) {
      arguments.putString("subscriptionId", subscriptionId);
      arguments.putString("subscriptionName", subscriptionName);
      arguments.putInt("totalDays", totalDays);
    }

    @Override
    public int getActionId() {
      return R.id.action_global_redeemedSubscriptionFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}

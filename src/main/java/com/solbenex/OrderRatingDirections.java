/*
 * Builds the global navigation action to one order's rating detail, carrying the order id as the
 * "orderId" argument of an anonymous NavDirections.
 */
package com.solbenex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * Global action to the rating detail of one order.
 */
public class OrderRatingDirections {
  private OrderRatingDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalOrderRatingDetailFragment(@NonNull String orderId) {
    // A new bundle is built on each call, and each getArguments call returns that same bundle.
    Bundle arguments = new Bundle();
    arguments.putString("orderId", orderId);
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_global_orderRatingDetailFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        return arguments;
      }
    };
  }
}

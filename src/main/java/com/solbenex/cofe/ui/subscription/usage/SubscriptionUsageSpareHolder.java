/*
 * Declares an empty final class holding no state and no methods.
 */
package com.solbenex.cofe.ui.subscription.usage;

public final class SubscriptionUsageSpareHolder {
}

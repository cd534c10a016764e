/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.solbenex.cofe.ui.subscription.usage;

public final class SubscriptionUsageSpareDirections {
}

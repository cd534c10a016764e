package com.solbenex.cofe.ui.subscription.landingscreen;

/**
 * Empty final class with no members.
 */
public final class SubscriptionLandingHelpers {
}

/*
 * Empty final class with no members.
 */
package com.solbenex.cofe.ui.subscription.detail;

public final class SubscriptionDetailMarkerC {}

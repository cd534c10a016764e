/*
 * Empty final class with only a public no-argument constructor and no state.
 */
package com.solbenex.cofe.ui.subscription.availableplans;

public final class AvailablePlansPlaceholderOne{

    public AvailablePlansPlaceholderOne() {
    }
}

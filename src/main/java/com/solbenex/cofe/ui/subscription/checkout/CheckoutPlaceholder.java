/*
 * Declares an empty final class that has no fields or methods of its own.
 */
package com.solbenex.cofe.ui.subscription.checkout;

public final class CheckoutPlaceholder {

}

/*
 * Declares an empty final class; it holds no state and has no methods.
 */
package com.solbenex.cofe.ui.subscription.renewal;

public final class RenewalNavGraphStub {
}

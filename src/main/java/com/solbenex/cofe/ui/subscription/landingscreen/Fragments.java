/*
 * Declares an empty final class that has no members at all.
 */
package com.solbenex.cofe.ui.subscription.landingscreen;

public final class Fragments {
}

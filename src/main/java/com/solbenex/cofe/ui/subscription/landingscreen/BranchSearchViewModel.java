/*
 * Declares an empty final class with no fields or methods.
 */
package com.solbenex.cofe.ui.subscription.landingscreen;

public final class BranchSearchViewModel {
}

/*
 * Declares an empty final class under the account package, with no declared members.
 */
package com.solbenex.cofe.ui.account;

public final class PlaceholderAccountDirectionsThree {
}

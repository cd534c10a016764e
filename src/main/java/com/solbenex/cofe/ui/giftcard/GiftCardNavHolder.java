/*
 * Declares an empty final class with no members, so no code runs here.
 */
package com.solbenex.cofe.ui.giftcard;

public final class GiftCardNavHolder {
  
}

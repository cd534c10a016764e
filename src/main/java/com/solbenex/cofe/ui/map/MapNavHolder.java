/*
 * Declares an empty final class with no members, so no code runs here.
 */
package com.solbenex.cofe.ui.map;

public final class MapNavHolder {
  
}

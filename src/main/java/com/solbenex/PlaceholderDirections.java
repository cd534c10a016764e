/*
 * Declares an empty final class in the root package with no declared members.
 */
package com.solbenex;

public final class PlaceholderDirections {
}

/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.solbenex.ui.features.checkout.product;

public final class ProductPlaceholder {
}

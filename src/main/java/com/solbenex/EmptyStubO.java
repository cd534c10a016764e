/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.solbenex;

public final class EmptyStubO {
}

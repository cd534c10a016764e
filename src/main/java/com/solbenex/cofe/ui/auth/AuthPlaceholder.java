/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.solbenex.cofe.ui.auth;

public final class AuthPlaceholder {
}

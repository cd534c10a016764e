/*
 * An empty final class with no declared fields, methods or constructors.
 */
package com.solbenex.cofe.ui.menu.presentation;

public final class ReservedStubP {

}

/*
 * Declares an empty final class with no fields, constructors or methods in this package.
 */
package com.solbenex.cofe.ui.branch;

public final class BranchSearchNavStub {
}

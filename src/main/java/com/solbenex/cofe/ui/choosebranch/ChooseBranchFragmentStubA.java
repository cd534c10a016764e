/*
 * Declares an empty final class with no fields or methods.
 */
package com.solbenex.cofe.ui.choosebranch;

public final class ChooseBranchFragmentStubA {
}

/*
 * Declares an empty final class that carries no members or behavior.
 */
package com.solbenex.cofe.ui.branch;

public final class BranchesMarkerTwo {
}

/*
 * Declares no members; RatingNavActions in this package supplies the static direction factories.
 */
package com.solbenex.cofe.ui.rating;

public final class RatingBottomSheetDialogFragmentDirections {
}

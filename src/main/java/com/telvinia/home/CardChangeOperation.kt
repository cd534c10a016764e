/*
 * Sealed set of card list changes: replace the card at one index, or add a range.
 */
package com.telvinia.home

sealed interface CardChangeOperation {
    data class ReplaceCardIndex(val index: Int) : CardChangeOperation
    data class AddCardRange(val changeRange: ChangeRange) : CardChangeOperation
}

/*
 * Pairs one list index with the RangeOperation applied to it.
 */
package com.telvinia.home

data class IndexChangeOperation(
    val changedIndex: Int,
    val operation: RangeOperation
)

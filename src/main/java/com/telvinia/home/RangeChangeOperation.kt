/*
 * Pairs a change range with the operation to apply to it.
 */
package com.telvinia.home

data class RangeChangeOperation(val changeRange: ChangeRange, val operation: RangeOperation)

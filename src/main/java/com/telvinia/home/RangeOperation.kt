/*
 * Sealed set of singleton range operations: remove, move or insert.
 */
package com.telvinia.home

sealed class RangeOperation {
    object RemoveOperation : RangeOperation()
    object MoveOperation : RangeOperation()
    object InsertOperation : RangeOperation()
}

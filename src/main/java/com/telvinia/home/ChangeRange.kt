/*
 * Holds a start index and an item count; as a data class it compares by value.
 */
package com.telvinia.home

data class ChangeRange(
    val startIndex: Int,
    val count: Int
)

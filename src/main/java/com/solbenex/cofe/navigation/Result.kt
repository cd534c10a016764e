/*
 * Generic outcome type with an idle state that carries no data and an error that wraps a value.
 */
package com.solbenex.cofe.navigation

sealed class Result<out R> {
    object Idle: Result<Nothing>()
    data class Error<out T>(val data: T): Result<T>()
}

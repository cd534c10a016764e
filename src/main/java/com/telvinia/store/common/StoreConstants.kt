/*
 * Groups fixed string values, including a separator and a default code, in one object.
 */
package com.telvinia.store.common

object StoreConstants {
    const val emptyValue = ""
    const val separator = "--"
    const val defaultCode = "1000001"

}

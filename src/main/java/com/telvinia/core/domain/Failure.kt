/*
 * Base failure type whose toString prints the runtime class's simple name, e.g. EmptyFailure.
 */
package com.telvinia.core.domain

import androidx.annotation.Keep

@Keep
open class Failure {
    open class GenericFailure : Failure()
    object EmptyFailure : Failure()

    override fun toString(): String {
        return this::class.java.simpleName
    }
}

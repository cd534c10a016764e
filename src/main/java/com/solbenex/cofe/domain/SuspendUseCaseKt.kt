/*
 * Lets a Unit-parameter SuspendUseCase be called without arguments; failures still become
 * ErrorResult.
 */
package com.solbenex.cofe.domain

import result.Result

suspend operator fun <R> SuspendUseCase<in Unit, R>.invoke(): Result<R> {
    return invoke(Unit)
}

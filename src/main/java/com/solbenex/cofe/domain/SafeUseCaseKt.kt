/*
 * Lets a Unit-parameter SafeUseCase run without arguments, still returning its Result.
 */
package com.solbenex.cofe.domain

import result.Result

operator fun <R> SafeUseCase<in Unit, R>.invoke(): Result<R> = invoke(Unit)

/*
 * Lets a Unit-parameter CompleteUseCase be called with no arguments, passing Unit.
 */
package com.solbenex.cofe.domain

suspend operator fun CompleteUseCase<in Unit>.invoke() = invoke(Unit)

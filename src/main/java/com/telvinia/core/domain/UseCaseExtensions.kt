/*
 * Shortcuts for running a use case that takes Unit by forwarding the callback to execute with
 * Unit; JvmName keeps their identical JVM signatures apart.
 */
package com.telvinia.core.domain

suspend fun <T> BaseUseCase<Unit, T>.executeUseCase(
    onResult: (CofeResult<Failure, T>) -> Unit,
) = execute(Unit, onResult)

@JvmName("executeUseCaseOf")
suspend fun <T> executeUseCase(useCase: BaseUseCase<Unit, T>, onResult: (CofeResult<Failure, T>) -> Unit) =
    useCase.executeUseCase(onResult)

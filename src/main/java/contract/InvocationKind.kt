@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contract

import kotlin.internal.ContractsDsl

/**
 * Describes how many times a function parameter is invoked.
 */
@ContractMarker
@SinceKotlin("1.3")
@ContractsDsl
internal enum class InvocationKind {
    @ContractsDsl AT_MOST_ONCE,
    @ContractsDsl AT_LEAST_ONCE,
    @ContractsDsl EXACTLY_ONCE,
    /**
     * UNKNOWN is the kind callsInPlace uses when none is given.
     */
    @ContractsDsl UNKNOWN
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contract

import kotlin.internal.ContractsDsl

/**
 * The contract builder interface.
 *
 * Allows describing contract effects and conditions on an arguments of a function using [contract] builder function.
 */
@ContractMarker
@SinceKotlin("1.3")
@ContractsDsl
internal interface ContractBuilder {
    /** Describes a situation when this function returns normally, without any exception. */
    @ContractsDsl
    public fun returns(): ReturnsScope

    /** Describes a situation when this function returns normally and the returned value is equal to [value]. */
    @ContractsDsl
    public fun returnsValue(value: Any?): ReturnsScope

    /**
     * Describes that the [lambda] argument of a function is invoked in place.
     *
     * @param kind specifies if the lambda is invoked at most once, at least once, exactly once or an unknown number of times.
     */
    @ContractsDsl
    public fun <R> callsInPlace(lambda: Function<R>, kind: InvocationKind = InvocationKind.UNKNOWN): CallsInPlaceEffect

    /** Describes a situation when result of this function is guaranteed to be not `null`. */
    @ContractsDsl
    public fun returnsNotNull(): ReturnsNotNullScope
}

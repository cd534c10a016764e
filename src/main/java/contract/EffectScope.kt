@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contract

import kotlin.internal.ContractsDsl

/**
 * An effect that implies can narrow to a condition.
 */
@ContractMarker
@SinceKotlin("1.3")
@ContractsDsl
internal interface EffectScope : Effect {
    /** Describes a situation when the [booleanExpression] should be logically `true` when function is called. */
    @ContractMarker
    @ContractsDsl
    public infix fun implies(booleanExpression: Boolean): ConditionalEffect
}

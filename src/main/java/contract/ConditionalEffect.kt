/*
 * Effect produced by implies, tying a returns scope to a condition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contract

import kotlin.internal.ContractsDsl

@ContractMarker
@SinceKotlin("1.3")
@ContractsDsl
internal interface ConditionalEffect : Effect

/*
 * Scope returned by returnsNotNull, whose inherited implies attaches a condition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contract

import kotlin.internal.ContractsDsl

@ContractMarker
@SinceKotlin("1.3")
@ContractsDsl
internal interface ReturnsNotNullScope : EffectScope

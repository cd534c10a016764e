/*
 * Scope returned by returns and returnsValue, inheriting implies from EffectScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contract

import kotlin.internal.ContractsDsl

@ContractMarker
@SinceKotlin("1.3")
@ContractsDsl
internal interface ReturnsScope : EffectScope

/*
 * Effect returned by callsInPlace; suppression permits the internal ContractsDsl annotation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contract

import kotlin.internal.ContractsDsl

@ContractMarker
@SinceKotlin("1.3")
@ContractsDsl
internal interface CallsInPlaceEffect : Effect

/*
 * Supertype of the contract effect interfaces; suppression permits internal ContractsDsl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contract

import kotlin.internal.ContractsDsl

@ContractMarker
@SinceKotlin("1.3")
@ContractsDsl
internal interface Effect

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contract

import kotlin.internal.ContractsDsl
import kotlin.internal.InlineOnly

/** The [builder] is never invoked at runtime. */
@ContractMarker
@SinceKotlin("1.3")
@ContractsDsl
@InlineOnly
internal inline fun contract(builder: ContractBuilder.() -> Unit) {}

/*
 * Result request with no fields of its own, whose callback receives a Result carrying Unit.
 */
package app.nav

import androidx.lifecycle.LifecycleOwner
import results.Result
import navigation.ResultNavRequest as ResultRequest

data class StoreAddAddressNavRequest(
    override val lifecycleOwner: LifecycleOwner,
    override val onResult: (Result<Unit>) -> Unit,
) : ResultRequest<Unit>

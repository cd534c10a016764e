package app.nav

import androidx.lifecycle.LifecycleOwner
import app.nav.core.Result
import app.nav.core.ResultRequest

/**
 * Success carries no value; only the outcome matters to the caller.
 */
data class StoreAddAddressNavRequest(
    override val lifecycleOwner: LifecycleOwner,
    override val onResult: (Result<Unit>) -> Unit,
) : ResultRequest<Unit>

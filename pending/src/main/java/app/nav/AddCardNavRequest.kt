package app.nav

import androidx.lifecycle.LifecycleOwner
import app.nav.core.Result
import app.nav.core.ResultRequest

/**
 * The result carries a String on success; the callback is tied to lifecycleOwner.
 */
data class AddCardNavRequest(
    val countryCode: String,
    override val lifecycleOwner: LifecycleOwner,
    override val onResult: (Result<String>) -> Unit
) : ResultRequest<String>

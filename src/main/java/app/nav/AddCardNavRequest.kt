/*
 * Holds a country code plus the lifecycle owner and String-result callback that ResultNavRequest
 * requires.
 */
package app.nav

import androidx.lifecycle.LifecycleOwner
import results.Result
import navigation.ResultNavRequest as ResultRequest

data class AddCardNavRequest(
    val countryCode: String,
    override val lifecycleOwner: LifecycleOwner,
    override val onResult: (Result<String>) -> Unit
) : ResultRequest<String>

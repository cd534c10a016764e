/*
 * A navigation request carrying a lifecycle owner and a callback for its results.Result outcome.
 */
package navigation

import androidx.lifecycle.LifecycleOwner
import results.Result

interface ResultNavRequest<T> : NavigationRequest {
    val lifecycleOwner: LifecycleOwner
    val onResult: (Result<T>) -> Unit
}

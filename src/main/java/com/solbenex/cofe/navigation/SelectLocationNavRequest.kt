/*
 * Asks for a location pick; its Boolean result goes to onResult, and lifecycleOwner travels with
 * the request.
 */
package com.solbenex.cofe.navigation

import navigation.ResultNavRequest
import androidx.lifecycle.LifecycleOwner

data class SelectLocationNavRequest(
    override val lifecycleOwner: LifecycleOwner,
    override val onResult: (results.Result<Boolean>) -> Unit,
) : ResultNavRequest<Boolean>

package com.telvinia.store

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.core.os.bundleOf

/** A store_nav_graph action with its arguments (the form the store's *Directions return). */
open class StoreNavAction(override val actionId: Int, vararg args: Pair<String, Any?>) : NavDirections {
    override val arguments: Bundle = bundleOf(*args)
}

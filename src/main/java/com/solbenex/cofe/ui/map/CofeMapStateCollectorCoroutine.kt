/*
 * Sends the fragment view model's events into a new CofeMapEventHandler and suspends while
 * collection runs.
 */
package com.solbenex.cofe.ui.map

suspend fun CofeMapStateCollectorCoroutine(fragment: CofeMapFragment) {
    val client = fragment.viewModel
    val handler = CofeMapEventHandler(fragment)
    client.collectViewEvents(handler)
}

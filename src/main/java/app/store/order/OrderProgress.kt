/*
 * A closed set of three order outcomes, each a singleton, so when checks can be exhaustive.
 */
package app.store.order

sealed class OrderProgress {
    object Completed: OrderProgress()
    object InProgress: OrderProgress()
    object Failed: OrderProgress()
}

package app.branch2

/** One opening window of a fulfillment type, as the branch info gives it (begin and end time of day). */
data class FulfillmentOption(
    val openTime: String,
    val closeTime: String,
)

package app.result

/**
 * A basic ResultBase that only has an ID
 * */
class IdOnlyResult: IdentifiedResult {
    /**
     * Always null; this class never holds an ID of its own.
     */
    override val id: String? = null
}

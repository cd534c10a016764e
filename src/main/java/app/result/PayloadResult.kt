package app.result

/**
 * An [IdentifiedResult] whose [payload] may be null
 * */
class PayloadResult(val payload: Map<String, Any>?): IdentifiedResult {
    /**
     * The ID is fixed at null; only the payload varies, and it may be absent.
     */
    override val id: String? = null
}

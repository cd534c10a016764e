package app.result

/**
 * An [IdentifiedResult] whose [payload] is non-null
 * */
class NonNullPayloadResult(
    private val resultId: String?,
    val payload: Map<String, Any>
): IdentifiedResult {
    /**
     * The ID may be null even though the payload never is.
     */
    override val id: String? get() = resultId
}

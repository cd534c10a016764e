/*
 * Identified result pairing a constructor-supplied id with an optional string-keyed payload map.
 */
package app.result

class IdPayloadResult(private val resultId: String?, val payload: Map<String, Any>?): IdentifiedResult {
    override val id: String? get() = resultId
}

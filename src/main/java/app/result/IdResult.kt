/*
 * Identified result whose id is simply the nullable value passed to the constructor.
 */
package app.result

class IdResult(private val resultId: String?): IdentifiedResult {
    override val id: String? get() = resultId
}

/*
 * Result type adding an optional string id on top of ResultBase.
 */
package app.result

interface IdentifiedResult: ResultBase {
    val id: String?
}

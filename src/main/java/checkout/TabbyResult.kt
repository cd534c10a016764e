/*
 * Holds one checkout outcome; ResultExtractor matches result strings to these enum names exactly.
 */
package checkout

data class TabbyResult(val status: ResultStatus) {
    enum class ResultStatus {
        AUTHORIZED,
        EXPIRED,
        REJECTED,
        CLOSED,
    }
}

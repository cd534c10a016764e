/*
 * Lists a branch's possible states; each helper tests one exact value, so isClosed is false for
 * Closing or ClosedForDelivery.
 */
package app.branch2

enum class BranchStatus {
    Unknown,
    Closed,
    Closing,
    Open,
    Busy,
    ClosedForPickup,
    ClosedForCar,
    ClosedForDelivery,
    ClosedForExpress;

    fun isBusy() = this == Busy

    fun isClosed() = this == Closed

    fun isClosing() = this == Closing

    fun isOpen() = this == Open
}

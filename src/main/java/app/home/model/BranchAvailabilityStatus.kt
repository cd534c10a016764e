package app.home.model

/**
 * Enum representing the different availability status values for a branch.
 */
enum class BranchAvailabilityStatus {
    /**
     * Only Closed and Busy make a card count as unavailable.
     */
    Closed,
    Busy,
    ClosedForCar,
    ClosedForDelivery,
    ClosedForExpress,
    ClosedForPickup,
    ClosingSoon,
    Open,
    Unknown
}

package profile

import app.tracking.FullTrackerGroup

/**
 * Profile analytics events (AuthViewModel tracks the change-phone continue tap).
 */
sealed class ProfileEvent(name: String) : FullTrackerGroup(name) {
    sealed class ChangePhone(name: String) : ProfileEvent(name) {
        object ContinueClicked : ChangePhone("Change phone continue clicked")
    }
}

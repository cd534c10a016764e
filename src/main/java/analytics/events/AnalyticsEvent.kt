/*
 * Defines a closed set of analytics events, each handing its display name to FullTrackerGroup.
 * Objects stand for events that carry no data. Data classes carry one string, such as a customer
 * id, phone number, error code or field name, and two instances with the same value are equal.
 */
package analytics.events

import app.tracking.FullTrackerGroup

sealed class AnalyticsEvent(
    @Transient
    override val name: String
) : FullTrackerGroup(name) {

    // ---- Login ----

    object FailOnLogin : AnalyticsEvent(name = "Fail on Login")
    object ClickBackOnAccountDelete : AnalyticsEvent(name = "Click on back on Account Delete dialog")
    object ClickLoginOnAccountDelete : AnalyticsEvent(name = "Click on login on Account Delete dialog")
    data class LoginSuccessEvent(val customerId: String) : AnalyticsEvent(name = "Success on Login")
    object Logout : AnalyticsEvent(name = "Logout")
    object ClickCustomerCareOnMultiAccount : AnalyticsEvent(
        name = "Click customer care on multi account page"
    )
    data class MultipleAccountEvent(val phoneNumber: String) : AnalyticsEvent(name = "Receive multiple account error")

    // ---- Otp ----

    data class OtpIncorrectCodeError(val code: String) : AnalyticsEvent(name = "")
    object ClickCustomerCareOnOtpLock : AnalyticsEvent(
        name = "Click customer care on OTP lock page",
    )
    data class OtpServerError(val errorCode: String) : AnalyticsEvent(name = "")
    object UnnamedEvent : AnalyticsEvent(name = "")
    object ClickContinueToLogin : AnalyticsEvent(name = "Click continue to login")
    data class RequestCallEvent(val phoneNumber: String) : AnalyticsEvent(name = "OTP Call Button")
    data class RequestSmsEvent(val phoneNumber: String) : AnalyticsEvent(name = "Resend SMS Button")
    data class RequestWhatsAppSmsEvent(val phoneNumber: String) : AnalyticsEvent(name = "WhatsApp SMS Button")
    object MobileNumberLookupSuccess : AnalyticsEvent(name = "Mobile number lookup success")
    object MobileNumberLookupFailure : AnalyticsEvent(name = "Mobile number lookup failure")
    object ClickHelp : AnalyticsEvent(name = "Click help")

    // ---- Sign up ----

    object FailOnSignUp : AnalyticsEvent(name = "Fail on Sign Up")
    data class SignUpSuccessEvent(val customerId: String) : AnalyticsEvent(name = "Success on Sign Up")
    /**
     * FailOnSignUp and SignUpIncorrectFieldEvent share this name, so failures differ only by type
     * and by errorCode or fieldName.
     */
    data class SignUpFailureServerEvent(val errorCode: String) : AnalyticsEvent(name = "Fail on Sign Up")
    data class SignUpIncorrectFieldEvent(val fieldName: String) : AnalyticsEvent(name = "Fail on Sign Up")
    object ClickSignUpOnOnboarding : AnalyticsEvent(name = "Click sign up on onboarding dialog")
}

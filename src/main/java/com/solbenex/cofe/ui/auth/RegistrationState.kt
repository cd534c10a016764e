package com.solbenex.cofe.ui.auth

import com.telvinia.core.ext.hasNonWhitespace
import com.telvinia.core.ext.isValidEmail

/**
 * Represents the states of the registration form.
 */
sealed class RegistrationState {

    /**
     * State without any form data.
     */
    object IdleState : RegistrationState()

    /**
     * Initial form values.
     *
     * @property firstName User's first name.
     * @property lastName User's last name.
     * @property email User's email address.
     * @property isTermsChecked Whether the user accepted the Terms & Conditions.
     * @property isPrivacyChecked Whether the user accepted the Privacy Policy.
     */
    data class Initial(
        val firstName: String = "",
        val lastName: String = "",
        val email: String = "",
        val isTermsChecked: Boolean = false,
        val isPrivacyChecked: Boolean = false
    ) : RegistrationState()

    /**
     * Represents an active user registration session.
     *
     * Captures user input along with acceptance flags and validates them.
     *
     * @property firstName User's first name.
     * @property lastName User's last name.
     * @property email User's email address.
     * @property isTermsChecked Whether the user accepted the Terms & Conditions.
     * @property isPrivacyChecked Whether the user accepted the Privacy Policy.
     */
    data class Input(
        val firstName: String = "",
        val lastName: String = "",
        val email: String = "",
        val isTermsChecked: Boolean = false,
        val isPrivacyChecked: Boolean = false
    ) : RegistrationState() {

        /** Indicates whether the user has accepted all required policies. */
        val isFormComplete: Boolean
            get() = isTermsChecked && isPrivacyChecked

        /**
         * Uses the shared isValidEmail check, so an empty email counts as invalid.
         */
        val hasInvalidEmail: Boolean
            get() = !email.isValidEmail()

        /**
         * A name made only of spaces or left empty counts as invalid.
         */
        val hasInvalidFirstName: Boolean
            get() = !firstName.hasNonWhitespace()

        val hasInvalidLastName: Boolean
            get() = !lastName.hasNonWhitespace()

        /**
         * Submission needs both policy checkboxes ticked and all three text fields valid.
         */
        val isSubmittable: Boolean
            get() = isFormComplete && !hasInvalidFirstName && !hasInvalidLastName && !hasInvalidEmail

        /**
         * Returns the first invalid field in form order: first name, then last name, then email.
         * It is empty when all three are valid.
         */
        val firstErrorField: String
            get() = when {
                hasInvalidFirstName -> "firstName"
                hasInvalidLastName -> "lastName"
                hasInvalidEmail -> "email"
                else -> ""
            }
    }
}

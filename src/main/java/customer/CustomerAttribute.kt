/*
 * Models customer attributes as a closed set of TrackerGroup subtypes, each passing a fixed name
 * string to the parent constructor. Each subtype picks its target providers through trackerTypes
 * and may expose its value through lock; most send to all three providers.
 */
package customer

import app.tracking.TrackerGroup
import tracker.AnalyticsProvider
import java.util.Date

/**
 * Represents an attribute for a customer (ie. ID, name, email, etc), sets the type of [trackerTypes] this will
 * get sent to for tracking, and the [lock] value of the attribute.
 */
sealed class CustomerAttribute(override val name: String): TrackerGroup(name) {
    /**
     * Default targets; Language, CreditCards and UserInfo override this with BRAZE only.
     */
    override val trackerTypes = listOf(AnalyticsProvider.LOG, AnalyticsProvider.FIREBASE, AnalyticsProvider.BRAZE)
    /**
     * Default is a new Any per instance, so no two instances share it; UserInfo keeps this
     * default.
     */
    open val lock: Any = Any()

    data class CustomerId(
        val id: String
    ): CustomerAttribute("id") {
        // The attribute's own value replaces the default, so equal ids give equal locks.
        override val lock: String = id
    }
    data class FirstName(
        val firstName: String
    ): CustomerAttribute("firstname") {
        override val lock: String = firstName
    }
    data class LastName(
        val lastName: String
    ): CustomerAttribute("lastname") {
        override val lock: String = lastName
    }
    data class Email(
        val email: String
    ): CustomerAttribute("email") {
        override val lock: String = email
    }
    data class Language(
        val language: String
    ): CustomerAttribute("language") {
        override val trackerTypes = listOf(AnalyticsProvider.BRAZE)
        override val lock: String = language
    }
    data class CreditCards(
        val hasCards: Boolean
    ): CustomerAttribute("credit_cards") {
        override val trackerTypes = listOf(AnalyticsProvider.BRAZE)
        /**
         * Typed Boolean rather than String, unlike the other overrides.
         */
        override val lock: Boolean = hasCards
    }
    data class UserInfo(
        val firstName: String,
        val lastName: String,
        val email: String,
        val phoneNumber: String,
        val phoneCountry: String,
        val referralCode: String,
        val identity: String,
        val dob: Date?,
        val language: String,
    ): CustomerAttribute("user_info") {
        /**
         * Sends only to BRAZE and does not override lock.
         */
        override val trackerTypes = listOf(AnalyticsProvider.BRAZE)
    }
}

/*
 * Forwards analytics to Braze. initialize obtains the Braze instance and subscribes the feed
 * repository. After that, updateUserProperty writes customer attributes to the current user, and
 * sendRemoteEvent logs custom events built by the mapper from RemoteEventMapperFactory. Both calls
 * rely on the instance set in initialize.
 */
package com.solbenex.analytics.braze

import android.content.Context
import analytics.RemoteMapper
import com.appboy.enums.Month
import com.appboy.enums.NotificationSubscriptionType
import com.braze.Braze
import customer.CustomerAttribute
import tracker.AnalyticsProvider
import tracker.Tracker
import analytics.factory.RemoteEventMapperFactory
import com.solbenex.ui.features.userprofile.notifications.FeedRepository
import timber.log.Timber
import java.util.Calendar
import java.util.GregorianCalendar

class BrazeAnalyticsProvider(
    private val context: Context,
    private val brazeNewsFeeds: FeedRepository
) : Tracker<BrazeRemoteEvent> {

    /**
     * Set only in initialize, so any update or send before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var braze: Braze

    override val providerType: AnalyticsProvider
        get() = AnalyticsProvider.BRAZE

    override val isEnabled: Boolean
        get() = true

    override fun createEventMapper(): RemoteMapper<BrazeRemoteEvent> =
        RemoteEventMapperFactory.create(providerType)

    override fun updateUserProperty(property: CustomerAttribute) {
        when (property) {
            is CustomerAttribute.Language -> braze.currentUser?.setLanguage(property.language)
            is CustomerAttribute.CreditCards -> braze.currentUser?.setCustomUserAttribute(
                HAS_CARDS_ATTRIBUTE,
                property.hasCards
            )

            is CustomerAttribute.UserInfo -> {
                // Switches the Braze user to this identity first, so the name, phone and birth
                // date that follow are written to that user and not to the previous one.
                braze.changeUser(property.identity)

                braze.currentUser?.setFirstName(property.firstName)

                braze.currentUser?.setLastName(property.lastName)

                braze.currentUser?.setPhoneNumber(property.phoneNumber)

                if (property.dob != null) {
                    val calendar = GregorianCalendar()
                    calendar.time = property.dob
                    val year = calendar[Calendar.YEAR]
                    // Calendar months are zero-based. If Month.getMonth returns null, the month
                    // falls back to January while the year and day are kept.
                    val month = Month.getMonth(calendar[Calendar.MONTH])
                    val day = calendar[Calendar.DAY_OF_MONTH]
                    braze.currentUser?.setDateOfBirth(year, month ?: Month.JANUARY, day)
                }
            }

            else -> Timber.d("Ignore property $property")
        }
        // Runs after every branch, ignored properties included, so any attribute update also marks
        // the current user as subscribed to push.
        braze.currentUser?.setPushNotificationSubscriptionType(NotificationSubscriptionType.SUBSCRIBED)
    }

    override fun sendRemoteEvent(remoteEvent: BrazeRemoteEvent) {
        val eventName = remoteEvent.eventName
        val properties = remoteEvent.properties
        // The mapper gives an empty name to events it does not map, so those events are dropped
        // here.
        if (eventName.isNotEmpty()) {
            Timber.i("Sending event: $remoteEvent")
            braze.logCustomEvent(eventName, properties)
        }
    }

    override fun initialize() {
        braze = Braze.getInstance(context)
        brazeNewsFeeds.subscribeToFeed()
    }

    companion object {
        private const val HAS_CARDS_ATTRIBUTE = "hasCards"
    }
}

/*
 * Holds one notification's display data, keeping constructor values private and exposing them
 * through read-only properties, with only the viewed flag writable. Link values come from the
 * extras map: a missing deeplink reads as an empty string, and missing CTA links read as null.
 */
package com.solbenex.ui.features.userprofile.notifications

/**
 * viewed is a constructor property, so changing it through viewedValue also changes equals and
 * hashCode.
 */
data class NotificationItem(
    private val id: String,
    private val title: String = "",
    private val description: String = "",
    private val imageUrl: String = "",
    private val webUrl: String? = null,
    private var viewed: Boolean = false,
    private val timestamp: Long = -1L,
    private val aspectRatio: Float = 0f,
    private val dataMap: Map<String, String> = emptyMap()
) {

    val identifier: String
        get() = id

    val titleText: String
        get() = title

    val descriptionText: String
        get() = description

    val imageUrlValue: String
        get() = imageUrl

    val webUrlValue: String?
        get() = webUrl

    var viewedValue: Boolean
        get() = viewed
        set(value) {
            viewed = value
        }

    val timestampValue: Long
        get() = timestamp

    val aspectRatioValue: Float
        get() = aspectRatio

    val deeplinkUrl: String
        get() = dataMap[DEEPLINK_KEY].orEmpty()

    val ctaTrUrl: String?
        get() = dataMap[CTA_TR_KEY]

    val ctaEnUrl: String?
        get() = dataMap[CTA_EN_KEY]

    val ctaArUrl: String?
        get() = dataMap[CTA_AR_KEY]

    val dataMapValue: Map<String, String>
        get() = dataMap

    private companion object {
        private const val DEEPLINK_KEY = "deeplink"

        private const val CTA_TR_KEY = "cta_tr"

        private const val CTA_EN_KEY = "cta_en"

        private const val CTA_AR_KEY = "cta_ar"
    }
}

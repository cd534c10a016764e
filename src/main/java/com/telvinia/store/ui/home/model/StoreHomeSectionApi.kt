/*
 * Holds one section as read from JSON; Moshi generates its adapter, which rejects input that lacks
 * any non-null field without a default.
 */
package com.telvinia.store.ui.home.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreHomeSectionApi(
    var id: String,
    var moduleType: String,
    var slug: String,
    var viewType: String,
    var linkType: String? = null,
    var linkId: String? = null,
    var fontColor: String,
    var baseColor: String,
    var backgroundUrl: String? = null,
    var title: String,
    var showTitle: Boolean,
    var showViewAll: Boolean,
    var viewAllType: String?,
)

/*
 * Response envelope whose data payload is a list of RemoteQuickOffer.
 */
package com.telvinia.store.ui.offers.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StoreQuickOffersResponse  : BaseResponse<List<RemoteQuickOffer>>()

/*
 * Applies the shared BaseResponse wrapper to the address endpoint, whose data holds the list of
 * addresses.
 */
package com.telvinia.store.ui.storecheckout.address.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class StoreAddressResponse : BaseResponse<List<RemoteStoreAddress>>()

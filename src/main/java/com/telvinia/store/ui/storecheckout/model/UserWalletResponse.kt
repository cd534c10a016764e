/*
 * BaseResponse whose data payload is a RemoteUserWallet.
 */
package com.telvinia.store.ui.storecheckout.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserWalletResponse : BaseResponse<RemoteUserWallet>()

package com.solbenex.ui.features.checkout.placeorder

import com.google.gson.reflect.TypeToken
import app.rewards.AvailableRedeemRewards

/**
 *
 * Helps to build generic types at runtime
 *
 *  */

class PlaceOrderListTypeToken internal constructor() : TypeToken<List<AvailableRedeemRewards?>?>() {
}

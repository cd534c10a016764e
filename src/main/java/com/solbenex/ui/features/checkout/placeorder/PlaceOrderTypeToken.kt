package com.solbenex.ui.features.checkout.placeorder

import com.google.gson.reflect.TypeToken
import app.delivery.model.SelectedDelivery

/**
 *
 * Helps to build generic types at runtime
 *
 *  */

class PlaceOrderTypeToken internal constructor() : TypeToken<SelectedDelivery?>() {
}

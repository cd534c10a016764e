/*
 * Wraps the StoreOrderDetails type so Gson can deserialize JSON into it.
 */
package com.solbenex.ui.features.store.checkout.success

import com.apollographql.apollo.cofe.fragment.StoreOrderDetails
import com.google.gson.reflect.TypeToken

class OrderDetailsTypeToken: TypeToken<StoreOrderDetails>()

/*
 * Fulfillment kinds, each with an integer value: NONE is -1 and the others run 0 to 3.
 */
package com.telvinia.home

import androidx.annotation.Keep

@Keep
enum class FulfillmentType(val value: Int){
    PICKUP(0), CAR(1), DELIVERY(2), EXPRESS(3), NONE(-1)
}

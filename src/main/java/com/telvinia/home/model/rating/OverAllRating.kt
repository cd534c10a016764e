/*
 * Parcelable value holding an order id and three strings, kept from code shrinking by @Keep.
 */
package com.telvinia.home.model.rating

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OverAllRating(val orderId: String, val title:String, val branchName:String, val description: String): Parcelable

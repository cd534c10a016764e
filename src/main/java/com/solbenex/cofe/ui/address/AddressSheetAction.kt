/*
 * Two parcelable singleton actions, for adding an address and for choosing on the map. As objects,
 * they carry no data.
 */
package com.solbenex.cofe.ui.address

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
sealed class AddressSheetAction : Parcelable {

    @Keep
    @Parcelize
    object AddAddress : AddressSheetAction()

    @Keep
    @Parcelize
    object ChooseOnMap : AddressSheetAction()
}

/*
 * Binds one country to a row in the phone-code list. It loads the country's flag from its photo
 * URL with Coil, shows the dial code and the name, and passes the country to the click callback
 * when the row is tapped.
 */
package com.solbenex.cofe.ui.auth

import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import app.ui.binding2.ItemSelectPhoneCodeBinding
import app.phone.OtpCountry

class CountryViewHolder(val binding: ItemSelectPhoneCodeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: OtpCountry, onClicked: (OtpCountry) -> Unit) {
        binding.flagImage.run {
            val request = ImageRequest.Builder(context)
                .data(item.photoUrl)
                .target(this)
                .build()

            // The load runs asynchronously, so the flag appears on the view only after binding has
            // returned.
            Coil.imageLoader(context).enqueue(request)
        }
        binding.phoneCode.text = item.dialCode
        binding.countryName.text = item.name
        binding.root.setOnClickListener {
            onClicked(item)
        }
    }
}

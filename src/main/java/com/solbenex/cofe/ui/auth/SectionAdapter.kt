/*
 * Renders one SelectPhoneSection in a RecyclerView. Position 0 binds the section itself as the
 * title row, and each later position n binds the country at index n - 1 of otpCountries, together
 * with the click callback. The row count comes from the section's own itemCount. It has to equal
 * the number of countries plus one, or the lookup at position - 1 goes out of range.
 */
package com.solbenex.cofe.ui.auth

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.phone.OtpCountry
import app.phone.SelectPhoneSection
import app.ui.binding2.ItemSelectPhoneCodeBinding
import app.ui.binding2.ItemSelectPhoneCodeTitleBinding

/**
 * One section of the country code list: its title row (view type 0, drawn without a divider by
 * ListDividerDecoration) and then one row per country.
 */
class SectionAdapter(
    var section: SelectPhoneSection,
    private val onClicked: (OtpCountry) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Swaps in a default-constructed section and redraws every row.
     */
    fun clearSection() {
        section = SelectPhoneSection()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = section.itemCount

    /**
     * Only position 0 is a title; every other position is a country row.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) TITLE_TYPE else COUNTRY_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TITLE_TYPE) {
            PhoneCodeViewHolder(ItemSelectPhoneCodeTitleBinding.inflate(inflater, parent, false))
        } else {
            CountryViewHolder(ItemSelectPhoneCodeBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PhoneCodeViewHolder -> holder.bind(section)
            is CountryViewHolder -> holder.bind(section.otpCountries[position - 1], onClicked)
        }
    }

    private companion object {
        const val TITLE_TYPE = 0
        const val COUNTRY_TYPE = 1
    }
}

/*
 * Binds a SelectPhoneSection to a title row by copying only its title into the layout's text view.
 */
package com.solbenex.cofe.ui.auth

import com.telvinia.core.presentation.BaseViewHolder
import app.ui.binding2.ItemSelectPhoneCodeTitleBinding
import app.phone.SelectPhoneSection

class PhoneCodeViewHolder(val binding: ItemSelectPhoneCodeTitleBinding) : BaseViewHolder<SelectPhoneSection>(binding.root) {

    override fun bind(item: SelectPhoneSection) {
        binding.phoneCodeTitleTextView.text = item.title
    }
}

package com.solbenex.ui.features.giftcard.buy

import app.order.TemplateFields
import com.google.gson.reflect.TypeToken

// Gson type token used to deserialize the gift card template fields
class BuyGiftCardTypeToken : TypeToken<TemplateFields>()

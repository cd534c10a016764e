package com.solbenex.cofe.ui.order.model

data class DeliveryAddress(val friendlyName: String = "",
                           val deliveryAddressExtraFields: List<DeliveryAddressExtraFields> = emptyList()) {

    /**
     * Skips empty values and separates the others: "A", "", "B" gives "A, B". An empty
     * list gives "".
     */
    fun joinExtraFieldValues(): String {
        var text = ""
        deliveryAddressExtraFields.asSequence().filter { it.value.isNotEmpty() }.forEach { extraField ->
            text += "${extraField.value}, "
        }

        return text.removeSuffix(", ")
    }

    /**
     * Computed once at construction and ignored by equals and copy.
     */
    val fullText: String = joinExtraFieldValues()
}

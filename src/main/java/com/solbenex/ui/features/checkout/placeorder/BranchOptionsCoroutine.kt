/*
 * Stores a selected arrival time on the view model and shows its option texts; an unselected one
 * makes the view navigate back.
 */
package com.solbenex.ui.features.checkout.placeorder

internal class BranchOptionsCoroutine(
    private val arrivalTime: ArrivalTime,
    private val vm: PlaceOrderVM
) {
    fun run() {
        if (arrivalTime.selected) {
            vm.arrivalTime = arrivalTime
            vm.view?.showArrivalTimeOptions(
                value = arrivalTime.optionTexts
            )
        } else {
            vm.view?.navigateBack()
        }
    }
}

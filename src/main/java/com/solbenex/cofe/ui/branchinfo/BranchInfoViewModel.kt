/*
 * Loads one branch's details through the injected use case and exposes them as a state flow that
 * starts in Loading and moves to Success. On success the fetched BranchInfo is stored in a private
 * field. buildServiceList then writes display lines for its fulfillment types back into that same
 * object, and only after that is Success emitted, so the items are present when the screen
 * renders. The map and phone handlers read the stored object and dispatch actions, so they do
 * nothing until a load has succeeded.
 */
package com.solbenex.cofe.ui.branchinfo

import androidx.lifecycle.viewModelScope
import app.currency.CurrencyFormatter
import result.Result
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.branch.BranchTextProvider
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.country.CountryManager
import com.telvinia.home.FulfillmentType
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class BranchInfoViewModel(
    private val getBranchInfoUseCase: SuspendUseCase<String, BranchInfo>,
    private val countryManager: CountryManager,
    private val currencyFormatter: CurrencyFormatter,
    private val resourceProvider: BranchTextProvider
) : BaseViewModel<BranchInfoAction>() {

    /**
     * Holds the last successfully loaded branch; it is null until then and is left unchanged when
     * a later load fails.
     */
    private var branchInfo: BranchInfo? = null

    private val mutableUiState: MutableStateFlow<BranchInfoState> =
        MutableStateFlow(BranchInfoState.Loading)
    val uiState = mutableUiState.asStateFlow()

    init {
        currencyFormatter.placeholder = ""
    }

    /**
     * Parses an ISO-8601 instant, moves it into the given zone and prints it as a 12-hour clock
     * time with an AM/PM marker, dropping the date; an instant at 21:30 local time in that zone
     * becomes "09:30 PM". Instant.parse and ZoneId.of throw if either string is not valid.
     */
    private fun formatTime(dateTimeString: String, timeZoneId: String): String {

        val openZoned = LocalDateTime
            .ofInstant(
                Instant.parse(dateTimeString),
                ZoneId.of(timeZoneId)
            )
            .atZone(ZoneId.of(timeZoneId))

        val formatter = DateTimeFormatter.ofPattern("hh:mm a")
        return openZoned.toOffsetDateTime().format(formatter).orEmpty()
    }

    /**
     * Builds one OpeningHour for each fulfillment type that findFirstOpeningItem returns an entry
     * for, in the fixed order pickup, car, delivery, express. It stores the list on
     * branchInfo.items, and types with no entry are left out.
     */
    private fun buildServiceList() {

        val items = mutableListOf<OpeningHour>()

        val timezoneId = branchInfo?.timezoneId.orEmpty()

        val openingHourPickup = branchInfo
            ?.findFirstOpeningItem(FulfillmentType.PICKUP)

        if (openingHourPickup != null) {
            val openTime = formatTime(openingHourPickup.openTime, timezoneId)
            val closeTime = formatTime(openingHourPickup.closeTime, timezoneId)
            // Identical formatted open and close times are read as open all day, for example 08:00
            // AM to 08:00 AM; otherwise the text reads "08:00 AM - 10:00 PM". Because the
            // comparison is on formatted text, times on different days with the same clock time
            // also match.
            val timeString = when {
                openTime == closeTime -> resourceProvider.getOpenAllDayText()
                else -> "$openTime - $closeTime"
            }
            items.add(OpeningHour(FulfillmentType.PICKUP, timeString))
        }

        val openingHourCar = branchInfo
            ?.findFirstOpeningItem(FulfillmentType.CAR)

        if (openingHourCar != null) {
            val openTime = formatTime(openingHourCar.openTime, timezoneId)
            val closeTime = formatTime(openingHourCar.closeTime, timezoneId)
            val timeString = when {
                openTime == closeTime -> resourceProvider.getOpenAllDayText()
                else -> "$openTime - $closeTime"
            }
            items.add(OpeningHour(FulfillmentType.CAR, timeString))
        }

        val openingHourDelivery = branchInfo
            ?.findFirstOpeningItem(FulfillmentType.DELIVERY)

        if (openingHourDelivery != null) {
            val openTime = formatTime(openingHourDelivery.openTime, timezoneId)
            val closeTime = formatTime(openingHourDelivery.closeTime, timezoneId)
            val timeString = when {
                openTime == closeTime -> resourceProvider.getOpenAllDayText()
                else -> "$openTime - $closeTime"
            }
            // Delivery and express each take their own fee and ETA minutes, the ETA from the
            // selected or default country.
            val etaString =
                resourceProvider.getDeliveryEtaText(countryManager.getSelectedCountryOrDefault().estimatedDeliveryMinutes)

            // A fee of exactly 0.0 shows the free text instead of a formatted amount.
            val fee = if (branchInfo?.deliverFee == 0.0) {
                resourceProvider.getFulfillmentFreeText()
            } else {
                currencyFormatter.format(branchInfo?.deliverFee!!)
            }

            items.add(
                OpeningHour(
                    type = FulfillmentType.DELIVERY,
                    text = buildString {
                        append(timeString)
                        if (fee.isNotEmpty()) {
                            append(", $fee")
                        }
                        if (etaString.isNotEmpty()) {
                            append(", $etaString")
                        }
                    }
                )
            )
        }

        val openingHourExpress = branchInfo
            ?.findFirstOpeningItem(FulfillmentType.EXPRESS)

        if (openingHourExpress != null) {
            val openTime = formatTime(openingHourExpress.openTime, timezoneId)
            val closeTime = formatTime(openingHourExpress.closeTime, timezoneId)
            val timeString = when {
                openTime == closeTime -> resourceProvider.getOpenAllDayText()
                else -> "$openTime - $closeTime"
            }
            // Same composition as delivery, but with the country's express ETA minutes and the
            // branch's express fee.
            val etaString =
                resourceProvider.getDeliveryEtaText(countryManager.getSelectedCountryOrDefault().estimatedExpressDeliveryMinutes)

            val fee = if (branchInfo?.expressDeliveryFee == 0.0) {
                resourceProvider.getFulfillmentFreeText()
            } else {
                currencyFormatter.format(branchInfo?.expressDeliveryFee!!)
            }

            items.add(
                OpeningHour(
                    type = FulfillmentType.EXPRESS,
                    text = buildString {
                        append(timeString)
                        if (fee.isNotEmpty()) {
                            append(", $fee")
                        }
                        if (etaString.isNotEmpty()) {
                            append(", $etaString")
                        }
                    },
                )
            )
        }

        // Writes into the loaded object itself, so the Success state that wraps it afterwards
        // carries these items.
        branchInfo?.items = items
    }

    fun loadBranchInfo(branchId: String) {
        viewModelScope.launch {

            // Loading is emitted on every call; on error the state stays Loading and the screen
            // shows an error message.
            mutableUiState.emit(BranchInfoState.Loading)

            when (val result = getBranchInfoUseCase.invoke(branchId)) {
                is Result.ErrorResult -> {
                    Timber.e(result.exception)
                    dispatch(BranchInfoAction.ShowError(resourceProvider.getErrorMessage()))
                }
                is Result.SuccessResult -> {
                    // The field must be set before buildServiceList, which reads and fills it, and
                    // before Success, which wraps it.
                    branchInfo = result.data
                    buildServiceList()

                    mutableUiState.value = BranchInfoState.Success(requireNotNull(branchInfo))
                }
            }
        }
    }

    /**
     * Both map handlers send the stored branch's location: OpenMap on a click and ShowMap when the
     * map is ready. Neither does anything before a successful load.
     */
    fun onMapClicked() {
        branchInfo?.let { branchInfo ->
            viewModelScope.launch {
                dispatch(BranchInfoAction.OpenMap(branchInfo.branchAddress.location))
            }
        }
    }

    fun onMapReady() {
        branchInfo?.let { branchInfo ->
            viewModelScope.launch {
                dispatch(BranchInfoAction.ShowMap(branchInfo.branchAddress.location))
            }
        }
    }

    /**
     * Dispatches a call action only when a non-empty formatted phone number is stored.
     */
    fun onPhoneClicked() {
        if (!branchInfo?.formattedPhone.isNullOrEmpty()) {
            val phoneNumber = branchInfo?.formattedPhone!!
            viewModelScope.launch {
                dispatch(BranchInfoAction.CallBranch(phoneNumber))
            }
        }
    }
}

/*
 * Loads a city's neighborhoods from the country use case, keeps them as the current list and turns
 * lists into letter-grouped items for the view. filterNeighborhoods narrows the stored list by
 * search text, and toListItems sorts and groups whatever list it is given. Row selections come
 * back through NeighborhoodActions and are passed straight to the view.
 */
package com.solbenex.ui.features.userprofile.addresses.neighborhood

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.graphql2.GetCountryCitiesQuery.CountryByCode
import app.graphql2.GetCountryCitiesQuery.Neighborhood2
import presentation.BasePresenter
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.helpers.LocalizedTextHelper
import neighborhoodlist.LetterHeader
import neighborhoodlist.NeighborhoodActions
import neighborhoodlist.NeighborhoodItem
import neighborhoodlist.NeighborhoodRow
import kotlinx.coroutines.launch
import result.Result
import app.repository.UserPreferences
import scheduler.SchedulerProvider
import java.util.Locale

class NeighborhoodViewModel<V : NeighborhoodView>(private val getCountryUseCase: SuspendUseCase<String, CountryByCode>,
                             dataManager: UserPreferences, schedulerProvider: SchedulerProvider) : BasePresenter<V>(dataManager, schedulerProvider), NeighborhoodActions {

    private var neighborhoods: MutableList<Neighborhood2> = mutableListOf()

    override fun onNeighborhoodSelected(neighborhood: Neighborhood2) {
        view?.onNeighborhoodSelected(neighborhood)
    }

    fun fetchNeighborhoods(countryCode: String, cityName: String?) {
        viewModelScope.launch {
            when (val result = getCountryUseCase(countryCode)) {
                is Result.ErrorResult -> view?.showEmptyMessage()
                is Result.SuccessResult -> {
                    // Clearing first keeps a second fetch from appending to the previous result;
                    // the list is then either replaced by the matching city's list or refilled
                    // from every city.
                    getNeighborhoods().clear()
                    val countryByCode = result.data
                    val cities = countryByCode.cities
                    if (!cities.isNullOrEmpty()) {
                        // A city matches by either of its names
                        val filteredCities = cities.filterNotNull().firstOrNull {
                                it.name.en == cityName || it.name.ar == cityName }
                        val neighborhoods = filteredCities?.neighborhoods
                        // A city that matches but has no neighborhood list falls into the same
                        // all-cities branch as no match at all.
                        if (neighborhoods != null) {
                            setNeighborhoods(neighborhoods.toMutableList())
                        } else {
                            // No matching city: collect the neighborhoods of all cities
                            cities.filterNotNull().forEach {
                                val cityNeighborhoods = it.neighborhoods
                                cityNeighborhoods?.let { items -> getNeighborhoods().addAll(items) }
                            }
                        }
                    } else {
                        view?.showEmptyMessage()
                    }
                    // Runs on every successful fetch, so a country without cities still gets an
                    // empty list after the empty message.
                    view?.showNeighborhoods(toListItems(getNeighborhoods()))
                }
            }
        }
    }

    fun filterNeighborhoods(text: String) {
        // Empty text restores the whole stored list; otherwise a name matches when its localized
        // form contains the text ignoring case, so a search for "park" keeps "Old Park".
        if (text.isEmpty()) {
            view?.showFilteredNeighborhoods(toListItems(this.neighborhoods))
        } else {
            val filteredList = ArrayList<Neighborhood2>()
            getNeighborhoods().map { item ->
                val localizedName: String = LocalizedTextHelper.getLocalizedCategoryName(item.name).lowercase(Locale.ROOT)
                if (localizedName.contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                }
            }
            view?.showFilteredNeighborhoods(toListItems(filteredList))
        }
    }

    // Sorts by first letter and puts a letter header before each group
    fun toListItems(neighborhoods: List<Neighborhood2>): List<NeighborhoodItem> {
        val list = mutableListOf<NeighborhoodItem>()
        var lastLetter = ""
        // The sort is stable and compares first letters only, so names sharing a letter keep their
        // incoming order: Adan, Bayan, Abraq become header A, Adan, Abraq, header B, Bayan.
        for (neighborhood in neighborhoods.sortedWith(NeighborhoodComparator())) {
            val neighborhoodName = LocalizedTextHelper.getLocalizedCategoryName(neighborhood.name)
            val letter: String = neighborhoodName[0].toString()
            // A header is added only when the first letter changes, which relies on the sort
            // having grouped equal letters together.
            if (!TextUtils.equals(lastLetter, letter)) {
                list.add(LetterHeader(letter))
                lastLetter = letter
            }
            list.add(NeighborhoodRow(neighborhood))
        }
        return list
    }

    /**
     * Orders by the first character of the localized name only, comparing character codes, so case
     * is not folded and 'Z' sorts before 'a'.
     */
    internal class NeighborhoodComparator : Comparator<Neighborhood2> {
        override fun compare(o1: Neighborhood2, o2: Neighborhood2): Int {
            val neighborhoodNameO1 = o1.name
            val neighborhoodNameO2 = o2.name
            val first1: Char = LocalizedTextHelper.getLocalizedCategoryName(neighborhoodNameO1)[0]
            val first2: Char = LocalizedTextHelper.getLocalizedCategoryName(neighborhoodNameO2)[0]
            return compareValues(first1, first2)
        }

    }

    fun getNeighborhoods(): MutableList<Neighborhood2> {
        return neighborhoods
    }

    /**
     * Replaces the stored list reference instead of copying into it, so the caller's list becomes
     * the one later fetches clear and filters read.
     */
    fun setNeighborhoods(neighborhoods: MutableList<Neighborhood2>) {
        this.neighborhoods = neighborhoods
    }
}

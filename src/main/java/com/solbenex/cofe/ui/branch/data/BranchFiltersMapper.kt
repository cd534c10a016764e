/*
 * Converts GraphQL filter models into BranchFilters for the branch list. mapFilter copies the
 * scalar fields, then runs the control type and each option's value type through two private enum
 * translators, which fall back to Unknown for null or unlisted values.
 */
package com.solbenex.cofe.ui.branch.data

import app.branch2.BranchFilters
import app.branch2.ControlType
import app.branch2.FilterOption
import app.branch2.ValueType
import app.graphql.types.FilterItemType
import app.graphql.types.FilterItemValueTypes
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.FilterModel
import com.telvinia.core.ext.orFalse
import com.solbenex.cofe.ui.country.toFormattedName

class BranchFiltersMapper {
    /**
     * For example, NUMBER becomes Numbers, while null or any value not listed here becomes
     * Unknown.
     */
    private fun mapValueType(remoteFilterItemValueType: FilterItemValueTypes?): ValueType {
        return when (remoteFilterItemValueType) {
            FilterItemValueTypes.BOOLEAN -> ValueType.Boolean
            FilterItemValueTypes.STRING -> ValueType.String
            FilterItemValueTypes.NUMBER -> ValueType.Numbers
            else -> ValueType.Unknown
        }
    }

    private fun mapFilterType(remoteFilterType: FilterItemType?): ControlType {

        return when (remoteFilterType) {
            FilterItemType.TOGGLE -> ControlType.Toggle
            FilterItemType.CHECKBOX -> ControlType.CheckBox
            FilterItemType.MULTI_CHECKBOX -> ControlType.MultiCheckBox
            else -> ControlType.Unknown
        }
    }

    fun mapFilter(remoteFilterModel: FilterModel): BranchFilters {
        val id = remoteFilterModel.id
        val title = remoteFilterModel.name.localized.toFormattedName()
        val multiSelectAllowed = remoteFilterModel.allowMultiSelect.orFalse()
        val filterType = mapFilterType(remoteFilterModel.type)
        // A null list yields no options; a null element still yields a FilterOption with empty id
        // and value and an Unknown type, so options are never dropped and positions are kept.
        val optionValues = remoteFilterModel.optionValues?.map {
            FilterOption(
                it?.id.orEmpty(),
                it?.label?.localized.toFormattedName(),
                it?.value.orEmpty(),
                mapValueType(it?.type)
            )
        }.orEmpty()

        // Arguments are positional, so their order must match the BranchFilters constructor.
        return BranchFilters(
            id, title, multiSelectAllowed, filterType, optionValues
        )
    }
}

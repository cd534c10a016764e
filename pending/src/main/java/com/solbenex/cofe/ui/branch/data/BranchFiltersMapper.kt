package com.solbenex.cofe.ui.branch.data

import app.branch2.BranchFilters
import app.branch2.ControlType
import app.branch2.FilterOption
import app.branch2.ValueType
import app.graphql.types.FilterItemType
import app.graphql.types.FilterItemValueType2
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.FilterModel
import com.telvinia.core.ext.orFalse
import com.solbenex.cofe.ui.country.toFormattedName

class BranchFiltersMapper {
    /**
     * Unrecognised or null remote value types become ValueType.Unknown instead of failing.
     */
    private fun mapValueType(remoteFilterItemValueType: FilterItemValueType2?): ValueType {
        return when (remoteFilterItemValueType) {
            FilterItemValueType2.BOOLEAN -> ValueType.Boolean
            FilterItemValueType2.STRING -> ValueType.String
            FilterItemValueType2.NUMBER -> ValueType.Numbers
            else -> ValueType.Unknown
        }
    }

    /**
     * Null or unsupported remote control types map to ControlType.Unknown, which callers need to
     * handle.
     */
    private fun mapFilterType(remoteFilterType: FilterItemType?): ControlType {

        return when (remoteFilterType) {
            FilterItemType.TOGGLE -> ControlType.Toggle
            FilterItemType.CHECKBOX -> ControlType.CheckBox
            FilterItemType.MULTI_CHECKBOX -> ControlType.MultiCheckBox
            else -> ControlType.Unknown
        }
    }

    /**
     * Null remote fields fall back to defaults: multi-select becomes false and a missing option
     * list becomes empty.
     */
    fun mapFilter(remoteFilterModel: FilterModel): BranchFilters {
        val id = remoteFilterModel.idValue
        val title = remoteFilterModel.nameValue.localizedValue.toFormattedName()
        val multiSelectAllowed = remoteFilterModel.isAllowMultiSelectValue.orFalse()
        val filterType = mapFilterType(remoteFilterModel.typeValue)
        // A null entry inside the option list still yields an option, with an empty id and value
        // and an Unknown type.
        val optionValues = remoteFilterModel.optionValuesValue?.map {
            FilterOption(
                it?.idValue.orEmpty(),
                it?.labelValue?.localizedValue.toFormattedName(),
                it?.valueValue.orEmpty(),
                mapValueType(it?.typeValue)
            )
        }.orEmpty()

        return BranchFilters(
            id, title, multiSelectAllowed, filterType, optionValues
        )
    }
}

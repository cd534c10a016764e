/*
 * Binds one Facility to an item row by choosing a drawable and a string resource from its kind and
 * setting them on the row's image and title views.
 */
package com.solbenex.cofe.ui.branchinfo

import androidx.recyclerview.widget.RecyclerView
import com.solbenex.R
import app.ui.binding2.ItemBranchInfoFacilityBinding

class FacilityViewHolder(
    val binding: ItemBranchInfoFacilityBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both lookups switch on the same kind, so a new FacilityKind needs a branch in each or it
     * gets the fallbacks.
     */
    fun bind(data: Facility) {

        // Kinds not listed here fall back to the seating icon.
        val facilityImage: Int = when (data.type) {
            FacilityKind.Outdoor -> {
                R.drawable.ic_facility_outdoor
            }
            FacilityKind.PetFriendly -> {
                R.drawable.ic_facility_pet_friendly
            }
            FacilityKind.Seating -> {
                R.drawable.ic_facility_seating
            }
            FacilityKind.Wifi -> {
                R.drawable.ic_facility_wifi
            }
            FacilityKind.Parking -> {
                R.drawable.ic_facility_parking
            }
            FacilityKind.Study -> {
                R.drawable.ic_facility_study
            }
            FacilityKind.Toilets -> {
                R.drawable.ic_facility_toilets
            }
            else -> {
                R.drawable.ic_facility_seating
            }
        }

        // Unlisted kinds fall back to the common_empty string resource, so they show the seating
        // icon with that title.
        val titleStringId: Int = when (data.type) {
            FacilityKind.Outdoor -> {
                R.string.branch_info_outdoor
            }
            FacilityKind.PetFriendly -> {
                R.string.branch_info_pet
            }
            FacilityKind.Seating -> {
                R.string.branch_info_seating
            }
            FacilityKind.Wifi -> {
                R.string.branch_info_wifi
            }
            FacilityKind.Parking -> {
                R.string.branch_info_parking
            }
            FacilityKind.Study -> {
                R.string.branch_info_study
            }
            FacilityKind.Toilets -> {
                R.string.branch_info_toilets
            }
            else -> {
                R.string.common_empty
            }
        }

        binding.facilityImage.setImageResource(facilityImage)
        // The title is resolved through the item view's context, so it follows that context's
        // locale and configuration.
        binding.facilityTitleText.text = itemView.context.getString(titleStringId)
    }
}

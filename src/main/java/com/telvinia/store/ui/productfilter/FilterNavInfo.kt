/*
 * Carries the filter navigation arguments (section module, category, sub-category and brand sets,
 * supplier) through an Android Parcel with hand-written code. writeToParcel and createFromParcel
 * must stay in step. Each writes or reads the module name, then the category, then each set as a
 * presence flag followed by its size and elements, then the supplier, in that same order.
 */
package com.telvinia.store.ui.productfilter

import android.os.Parcel
import android.os.Parcelable
import com.telvinia.store.ui.home.model.SectionModule

data class FilterNavInfo(
    val moduleType: SectionModule = SectionModule.Unknown,
    val categoryId: String? = null,
    val subCategoryIds: Set<String>? = null,
    val brandId: Set<String>? = null,
    val supplierId: String? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FilterNavInfo> {
        override fun createFromParcel(parcel: Parcel): FilterNavInfo {
            return FilterNavInfo(
                moduleType = SectionModule.valueOf(parcel.readString()!!),
                categoryId = parcel.readString(),
                subCategoryIds = if (parcel.readInt() == 0) null else {
                    // A linked set keeps the order in which the strings were written, so the
                    // elements come back in the sender's iteration order.
                    val set = linkedSetOf<String?>()
                    repeat(parcel.readInt()) {
                        set.add(parcel.readString())
                    }
                    @Suppress("UNCHECKED_CAST")
                    set as Set<String>
                },
                brandId = if (parcel.readInt() == 0) null else {
                    val set = linkedSetOf<String?>()
                    repeat(parcel.readInt()) {
                        set.add(parcel.readString())
                    }
                    @Suppress("UNCHECKED_CAST")
                    set as Set<String>
                },
                supplierId = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<FilterNavInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stored by enum name and read back with valueOf, which throws if no constant has that
        // name.
        out.writeString(moduleType.name)
        out.writeString(categoryId)
        // Flag 0 means null; flag 1 means a size and that many strings follow. An empty set writes
        // 1 then 0, so it comes back empty rather than null.
        subCategoryIds.let { array ->
            if (array == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(array.size)
                array.forEach { out.writeString(it) }
            }
        }
        brandId.let { array ->
            if (array == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(array.size)
                array.forEach { out.writeString(it) }
            }
        }
        out.writeString(supplierId)
    }
}

/*
 * Maps a section's module type to the SectionModule category used by the UI model.
 */
package app.sections

import com.telvinia.store.ui.home.model.SectionModule

fun SectionModuleType.toSectionModule(): SectionModule{
    // Subtypes not listed here map to SectionModule.Unknown.
    return when(this){
        is BannerSectionType -> SectionModule.Banner
        is LoadingModule -> SectionModule.Category
        is ManufacturerSectionType -> SectionModule.Brand
        is DefaultModuleType -> SectionModule.Product
        else -> SectionModule.Unknown
    }
}

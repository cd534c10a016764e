/*
 * Singleton section module type that the home mapper assigns to "banners" modules.
 */
package app.sections

object BannerSectionType : SectionModuleType()

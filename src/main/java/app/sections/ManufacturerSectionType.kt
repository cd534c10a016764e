/*
 * Singleton section module type that the home mapper assigns to "manufacturers" modules.
 */
package app.sections

object ManufacturerSectionType : SectionModuleType()

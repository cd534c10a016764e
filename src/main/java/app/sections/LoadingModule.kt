/*
 * Data-free singleton SectionModuleType subclass, a separate instance from EmptyModule.
 */
package app.sections

internal object LoadingModule : SectionModuleType()

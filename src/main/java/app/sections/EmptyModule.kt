/*
 * Singleton SectionModuleType subclass that holds no data of its own.
 */
package app.sections

internal object EmptyModule : SectionModuleType()

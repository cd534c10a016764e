/*
 * Provides one shared SectionModuleType instance that adds no members of its own.
 */
package app.sections

object DefaultModuleType : SectionModuleType()

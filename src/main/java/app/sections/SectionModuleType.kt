/*
 * Sealed root for section module kinds, matched by toSectionModule.
 */
package app.sections

sealed class SectionModuleType

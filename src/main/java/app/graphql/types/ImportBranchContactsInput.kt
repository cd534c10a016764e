/*
 * Wraps a single non-null fileUrl string; equality compares just that value.
 */
package app.graphql.types

data class ImportBranchContactsInput(val fileUrl: String)

/*
 * Enumerates the dialog flags that DialogFlagStore uses as keys.
 */
package dialog.flags

enum class DialogFlag {
    DiscoveryDialogShown, CountryChangeDialogShown
}

/*
 * Tracks one Boolean per DialogFlag in a plain in-memory map.
 */
package dialog.flags

class DialogFlagStore {

    private val flags = mutableMapOf<DialogFlag, Boolean>()

    fun clear() = flags.clear()

    fun getFlagOrDefault(flag: DialogFlag, default: Boolean): Boolean {
        // Unset or cleared flags yield default, but a flag set by markHidden returns its stored
        // false.
        return flags[flag] ?: default
    }

    fun markShown(flag: DialogFlag) {
        flags[flag] = true
    }
    fun markHidden(flag: DialogFlag) {
        flags[flag] = false
    }
}

/*
 * Bundles the home section list with a flag that asks for a forced reload.
 */
package app.sections

internal data class StoreStateInfo(
    val sections: List<HomeSection>,
    val forceReload: Boolean
)

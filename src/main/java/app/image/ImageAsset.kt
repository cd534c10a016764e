/*
 * Image source that points to an asset by its path string.
 */
package app.image

data class CofeImageAsset(val path: String) : ImageSource

/*
 * Image source given by URL; the url itself may be null.
 */
package app.image

data class ImageUrl(val url: String?) : ImageSource

/*
 * Single Unknown-type component whose data getter always throws UnsupportedOperationException.
 */
package app.feed

object UnknownComponent : LoadableComponent<Nothing>(OrderComponentType.Unknown) {
    override val data: Nothing get() = throw UnsupportedOperationException()
}

/*
 * Defines the functional interface b_2, which maps an optional Route and a Response to a nullable
 * Request; x3 always returns null and y3 is a FallbackResolver.
 */
package okhttp3

import fallback.FallbackResolver
import java.io.IOException

public fun interface b_2 {
  @Throws(IOException::class)
  public fun a(route: Route?, response: Response): Request?

  public companion object a_2 {
    /** No-op implementation that never creates a new [Request]. */
    @JvmField
    public val x3: b_2 =
      object : b_2 {
        override fun a(
          route: Route?,
          response: Response,
        ): Request? = null
      }

    // @JvmField exposes these as static fields for Java callers.
    @JvmField
    public val y3: b_2 = FallbackResolver()
  }
}

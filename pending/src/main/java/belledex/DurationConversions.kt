package belledex

import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/** Transforms the given [kotlin.time.Duration] to [java.time.Duration] instance. */
@SinceKotlin("1.6")
inline fun kotlin.time.Duration.toJavaDuration(): java.time.Duration =
  toComponents { seconds, nanoseconds -> java.time.Duration.ofSeconds(seconds, nanoseconds.toLong()) }

/** Transforms the given [java.time.Duration] to [kotlin.time.Duration] instance. */
@SinceKotlin("1.6")
inline fun java.time.Duration.toKotlinDuration(): kotlin.time.Duration =
  this.seconds.toDuration(DurationUnit.SECONDS) + this.nano.toDuration(DurationUnit.NANOSECONDS)

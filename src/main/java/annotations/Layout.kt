package annotations

/** The layout an activity shows, read by com.solbenex.extensions.activityLayoutOf. */
@Target(AnnotationTarget.CLASS)
annotation class Layout(val value: Int)

/*
 * Meta-annotation for annotation classes that carries a WARNING or ERROR level, with ERROR as the
 * default.
 */
package annotation

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class LevelAnnotation(
    val level: Level = Level.ERROR,
) {
    enum class Level {
        WARNING,
        ERROR,
    }
}

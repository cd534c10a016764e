package descriptors

/**
 * Describes an entity in a program that can be annotated.
 **/
interface AnnotatedClassifier : AnnotatedDeclaration

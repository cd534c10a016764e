package json2

internal object JsonPathBuilder {
  const val INDEX_BEGIN = 1

  const val INDEX_END = 2

  const val NAME_BEGIN = 3

  const val NAME_VALUE = 4

  const val NAME_END = 5

  const val ROOT = 6

  const val EOF = 7

  const val NONE = 8

  /**
   * Builds the path from the stack: indices for array scopes, names for object scopes.
   */
  fun buildPath(stackSize: Int, stack: IntArray, pathNames: Array<String?>, pathIndices: IntArray): List<Any> {
    val path = mutableListOf<Any>()

    for (i in 0 until stackSize) {
      // Only entries below stackSize are read; ROOT, EOF, NONE and unknown codes add nothing.
      when (stack[i]) {
        INDEX_BEGIN, INDEX_END -> path.add(pathIndices[i])
        // A null name adds nothing, so the path can be shorter than stackSize.
        NAME_BEGIN, NAME_VALUE, NAME_END -> pathNames[i]?.let(path::add)
      }
    }

    return path
  }
}

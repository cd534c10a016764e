/*
 * Holds a fixed list of b1_2 values, supplied when constructed.
 */
package app.translation

import kotlin.reflect.jvm.internal.impl.types.b1_2

class TranslatorList(
    val translators: List<b1_2>
)

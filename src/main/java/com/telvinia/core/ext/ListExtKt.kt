package com.telvinia.core.ext

/*
 * Return a new list where every element for which the predicate is true is replaced with newValue
 */
fun <T> List<T>.replaceWhere(newValue: T, block: (item: T) -> Boolean): List<T> {
    return map {
        if (block(it)) {
            return@map newValue
        }
        return@map it
    }
}

/**
 * Used to map in place without having to allocate new memory with you allocated already one list
 */
fun <T> MutableList<T>.mapInPlace(mutator: (T) -> T) {
    var i = 0
    for (item in this) {
        val mutated = mutator(item)
        // Only results that differ by equals are written back.
        if (item != mutated) {
            // Replacing an element changes no size, so the ongoing iteration stays valid.
            this[i] = mutated
        }
        ++i
    }
}

fun <T> Set<T>.toListOrNull(): List<T>? {
    // An empty set gives null, not an empty list.
    return if (this.isNotEmpty()) this.toList() else null
}

/**
 * An empty selection is sent as no filter (null), not as an empty list.
 */
fun Set<String>.toIdList(): List<String>? = takeIf { it.isNotEmpty() }?.toList()

/*
 * Return a new list where only the first element for which the predicate is true is replaced with newValue
 */
fun <T> List<T>.replaceFirst(newValue: T, block: (item: T) -> Boolean): List<T> {
    val index = indexOfFirst(block)
    return if (index < 0) this else toMutableList().also { it[index] = newValue }
}

/*
 * Replace, in place, the first element for which the predicate is true with newValue
 */
fun <T> MutableList<T>.replaceFirst(newValue: T, block: (item: T) -> Boolean) {
    val index = indexOfFirst(block)
    if (index >= 0) this[index] = newValue
}

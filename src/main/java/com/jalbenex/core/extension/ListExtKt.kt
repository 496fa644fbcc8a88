package com.jalbenex.core.extension

fun <T> circularIterator(c: List<T>): Iterator<T> = object : MutableIterator<T> {
    var index = 0
    override fun hasNext(): Boolean = c.isNotEmpty()
    override fun next(): T {
        // The modulo keeps the index within the list bounds.
        return c[index++ % c.size]
    }

    override fun remove() {
    }
}

/**
 * Returns null for a null list or when index < 0 or index >= size.
 */
fun <T> List<T>?.getOrNull(index: Int): T? =
    this?.takeIf { index >= 0 && it.size > index }?.get(index)

fun <T> List<T>.isSingle() = (size == 1)

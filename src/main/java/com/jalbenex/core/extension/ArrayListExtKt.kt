/*
 * Replaces a list's contents in place, keeping the same list instance.
 */
package com.jalbenex.core.extension

import java.util.ArrayList

fun <E> ArrayList<E>.replaceAllItems(list: List<E>) {
    clear()
    addAll(list)
}

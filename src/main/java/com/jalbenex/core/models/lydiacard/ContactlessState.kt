/*
 * Contactless states; findByName returns null for null or unmatched names.
 */
package com.jalbenex.core.models.lydiacard

enum class ContactlessState {
    NONE,
    REQUESTED,
    DONE;

    companion object {
        fun findByName(name: String?) = entries.firstOrNull { it.toString() == name }
    }
}

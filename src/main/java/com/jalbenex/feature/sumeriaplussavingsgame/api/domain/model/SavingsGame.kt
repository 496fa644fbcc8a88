/*
 * Savings games, each with an id and a slug; fromSlug returns null when no slug matches exactly.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.api.domain.model

enum class SavingsGame(val id: Int, val slug: String) {
    TOKEN(id = 0, slug = "random_game");
    companion object {
        fun fromSlug(slug: String): SavingsGame? {
            return values().firstOrNull { it.slug == slug }
        }
    }
}

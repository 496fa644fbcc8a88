/*
 * Reduces a blog post DTO to its link, rendered title and optional image URL.
 */
package com.jalbenex.feature.humanbanking.impl.domain.model

import com.jalbenex.feature.humanbanking.impl.data.network.dto.HumanBankingBlogPostDto

data class HumanBankingBlogPost(
    val sourceUrl: String?,
    val link: String,
    val title: String
) {
    companion object {
        /**
         * Takes only the first featured media's sourceUrl; an empty media list leaves sourceUrl
         * null.
         */
        fun fromDto(dto: HumanBankingBlogPostDto): HumanBankingBlogPost {
            return HumanBankingBlogPost(
                sourceUrl = dto.embedded.featuredMedia.firstOrNull()?.sourceUrl,
                link = dto.link,
                title = dto.titleDto.rendered
            )
        }
    }
}

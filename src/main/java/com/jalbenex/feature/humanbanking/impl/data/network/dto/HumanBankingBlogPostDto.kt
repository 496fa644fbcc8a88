package com.jalbenex.feature.humanbanking.impl.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Human banking blog post
 */
data class HumanBankingBlogPostDto(
    @SerializedName("_embedded") var embedded: EmbeddedDto,
    @SerializedName("link") var link: String,
    @SerializedName("title") var titleDto: TitleDto
) {

    /**
     * Embedded media
     */
    data class EmbeddedDto(
        @SerializedName("wp:featuredmedia") var featuredMedia: List<WpFeaturedmediaDto>
    ) {

        /**
         * Image item
         */
        data class WpFeaturedmediaDto(
            @SerializedName("source_url") var sourceUrl: String
        )
    }

    /**
     * Post title
     */
    data class TitleDto(@SerializedName("rendered") var rendered: String)
}

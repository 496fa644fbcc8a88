/*
 * Body with one carousel flag, which defaults to false when not given.
 */
package com.jalbenex.feature.lydiacard.network.dto

import com.google.gson.annotations.SerializedName

data class SetShowInCarouselDto(
    @SerializedName("show_in_carousel") var showInCarousel: Boolean = false
)

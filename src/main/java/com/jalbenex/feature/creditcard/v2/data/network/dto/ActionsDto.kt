package com.jalbenex.feature.creditcard.v2.data.network.dto

import com.google.gson.annotations.SerializedName

internal data class ActionsDto(
    @SerializedName("3ds")
    var threeDs: ThreeDSDto
) {
    internal data class ThreeDSDto(
        @SerializedName("links")
        var links: LinksDto
    ) {
        internal data class LinksDto(
            @SerializedName("redirect_url")
            var redirectUrl: String
        )
    }
}

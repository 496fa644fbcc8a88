/*
 * Gson mapping of a nested "actions" object that leads through "3ds" and "links" to a single
 * redirect URL string.
 */
package com.jalbenex.feature.creditcard.v2.data.network.dto

import com.google.gson.annotations.SerializedName

data class ActionsDto(
    @SerializedName("3ds")
    var threeDs: ThreeDSDto
) {
    data class ThreeDSDto(
        @SerializedName("links")
        var links: LinksDto
    ) {
        data class LinksDto(
            @SerializedName("redirect_url")
            var redirectUrl: String
        )
    }
}

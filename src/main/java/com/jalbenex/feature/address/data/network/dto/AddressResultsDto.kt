/*
 * Gson mapping of the search response: a list of features, each wrapping a properties object whose
 * fields are read by the JSON keys given in SerializedName, not by the Kotlin property names.
 */
package com.jalbenex.feature.address.data.network.dto

import com.google.gson.annotations.SerializedName

data class AddressResultsDto(

    @SerializedName("features")
    var features: List<AddressFeatureDto>
) {

    data class AddressFeatureDto(

        @SerializedName("properties")
        var properties: AddressPropertiesDto
    ) {

        /**
         * The repository maps only this properties object, through AddressResult.toAddressResult.
         */
        data class AddressPropertiesDto(

            @SerializedName("city")
            var city: String,

            @SerializedName("context")
            var context: String,

            @SerializedName("name")
            var name: String,

            @SerializedName("postcode")
            var postcode: String,

            @SerializedName("score")
            var score: Float
        )
    }
}

package com.jalbenex.feature.card3dsecure.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * [Is3DSecureResponseDto] is formatted as follows :
 *{
 * "tracker": "string0",
 * "is3DSecure" : true,
 * "md": "string1",
 * "mdName": "string2",
 * "paReq": "string3",
 * "paReqName" : "string4",
 * "url": "string5"
 *}
 *
 * This class is used within the network call as method's return only.
 */
data class Is3DSecureResponseDto(

    @SerializedName("is3DSecure")
    var is3DSecure: Boolean = false,

    @SerializedName("md")
    var md: String? = null,

    @SerializedName("mdName")
    var mdName: String? = null,

    @SerializedName("paReq")
    var paReq: String? = null,

    @SerializedName("paReqName")
    var paReqName: String? = null,

    @SerializedName("tracker")
    var tracker: String? = null,

    @SerializedName("url")
    var url: String? = null
)

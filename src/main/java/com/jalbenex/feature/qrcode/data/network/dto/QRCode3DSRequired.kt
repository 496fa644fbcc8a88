package com.jalbenex.feature.qrcode.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Answer of QRCode3DSNetworkService.is3DSRequired. The JSON keys are not known from the code:
 * they are taken to be the field names.
 */
data class QRCode3DSRequired(

    @SerializedName("isRequired")
    val isRequired: Boolean = false,

    @SerializedName("pspTransactionId")
    val pspTransactionId: String? = null,

    @SerializedName("client3dsTransactionId")
    val client3dsTransactionId: String? = null,

    @SerializedName("acsUrl")
    val acsUrl: String? = null,

    @SerializedName("you3DSIdentifier")
    val you3DSIdentifier: String? = null,

    @SerializedName("paReq")
    val paReq: String? = null,
)

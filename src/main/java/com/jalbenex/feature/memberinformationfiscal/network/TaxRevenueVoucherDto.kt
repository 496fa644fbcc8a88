/*
 * Gson-mapped voucher record from the voucher list call; the JSON key filename is read into the
 * fileName property.
 */
package com.jalbenex.feature.memberinformationfiscal.network

import com.google.gson.annotations.SerializedName

data class TaxRevenueVoucherDto(
    @SerializedName("id") var id: String,
    @SerializedName("type") var type: String,
    @SerializedName("createdAt") var createdAt: String,
    @SerializedName("filename") var fileName: String,
    @SerializedName("state") var state: String
)

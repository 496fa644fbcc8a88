/*
 * Four integer edges bounding a voucher; implements java.io.Serializable.
 */
package com.jalbenex.feature.kyc.api.domain.model

import java.io.Serializable

data class VoucherScanPosition (
   val top : Int ,
   val bottom : Int,
   val right : Int,
   val left : Int
) : Serializable

package com.jalbenex.feature.kycv4.scan.domain.model

/**
 * A class describing given voucher side we need to scan the data from
 */
enum class VoucherSide { RECTO, VERSO }

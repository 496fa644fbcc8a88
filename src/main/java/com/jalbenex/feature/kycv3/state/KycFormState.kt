/*
 * Base for KYC steps shown as forms. Each step supplies title and description strings, an optional
 * drawable icon, a completion flag and its form fields, and builds the voucher that is submitted
 * from them.
 */
package com.jalbenex.feature.kycv3.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycv3.model.KycForm

abstract class KycFormState : KycState() {
    abstract val completed: Boolean
    @get:StringRes abstract val titleRes: Int
    @get:StringRes abstract val descriptionRes: Int
    @get:DrawableRes abstract val icon: Int?
    abstract val forms: List<KycForm<*>>

    abstract fun createVoucher(): KycVoucher
}

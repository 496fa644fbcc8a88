/*
 * Builds a one-form KYC step that collects an email for a minor, prefilled from the member's
 * stored email, and turns the entered value into a KycMinorVoucher. Instances are created only
 * through createState, because the constructor is private.
 */
package com.jalbenex.feature.kycv3.state

import android.content.Context
import android.content.Intent
import androidx.annotation.WorkerThread
import com.jalbenex.core.models.Member
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycv3.model.KycForm
import com.jalbenex.feature.kycv3.model.KycMinorVoucher
import com.jalbenex.feature.kycv3.view.activity.KycFormActivity

/**
 * [KycMinorState] asks for the email required for a minor.
 */
class KycMinorState private constructor(
    override val source: String,
    private val email: KycForm<String>
) : KycFormState() {

    override val icon = com.jalbenex.core.R.drawable.ic_kyc_minor
    override val titleRes = R.string.kyc_minor_header_title
    override val descriptionRes = R.string.kyc_minor_header_description
    override val completed = true
    /**
     * A getter, so each access builds a new one-element list around the same email form.
     */
    override val forms get() = listOf(email)

    override fun createIntent(context: Context): Intent =
        Intent(context, KycFormActivity::class.java)

    /**
     * requireValue is called here, so the email form must hold a value by the time the voucher is
     * built.
     */
    override fun createVoucher(): KycVoucher =
        KycMinorVoucher(email = email.requireValue())

    companion object {

        @WorkerThread
        fun createState(source: String, member: Member): KycMinorState =
            KycMinorState(
                source = source,
                email = KycForm.Email(member.email)
            )
    }
}

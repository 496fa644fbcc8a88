/*
 * Inflates a new voucher-scan view binding with the activity's layout inflater on every call,
 * without attaching it to a parent view.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.jalbenex.feature.kyc.impl.databinding.ActivityVoucherScanBinding

class VoucherScanBindingProvider(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke() = ActivityVoucherScanBinding.inflate(activity.layoutInflater)
}

/*
 * Collects a one-time code for a bank connection and returns it to the caller as an activity
 * result. It reads the bank and a field description from the intent extras and labels the input
 * with that field. It finishes with RESULT_OK only when the input is not empty. Backing out leaves
 * no result extra.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view

import android.content.Intent
import android.os.Bundle
import com.jalbenex.core.R
import com.jalbenex.core.extension.scrollToBottomNested
import com.jalbenex.core.extension.setSizeDp
import com.jalbenex.core.extension.shake
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.scroll.CustomNestedScrollView
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIFields
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import com.jalbenex.monolith.databinding.ActivityBiOtpSmsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BIOtpSMSActivity : Hilt_BIOtpSMSActivity() {

    companion object {}

    private val binding: ActivityBiOtpSmsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBiOtpSmsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Opens the keyboard straight away so the user can type the code without tapping the
        // field.
        KeyboardUtil.showKeyboardWithRetry(binding.editText)

        // Set provider
        val provider = intent.getSerializableExtra("PARAM_BANK") as? BIProvider?
        provider?.let {
            // Header, title and icon size change only when a provider extra is present.
            binding.container.setHeaderTitle(it.name)
            binding.title.setText(R.string.budget_insight_error_add_additionnal_info_needed_connection)
            binding.icon.setSizeDp(47, 56)
        }

        // Set field
        val field = intent.getSerializableExtra("PARAM_BI_FIELD") as BIFields
        // The cast is not a safe cast, so a missing PARAM_BI_FIELD extra throws and the screen
        // fails at creation.
        binding.editText.input.hint = field.label

        binding.confirmButton.setOnClickListener {
            // An empty entry shakes the field instead of returning a blank code.
            if (binding.editText.text.isEmpty()) {
                binding.editText.shake()
            } else {
                // The caller reads the code under the key RESULT_CODE_OTP_CODE.
                setResult(RESULT_OK, Intent().putExtra("RESULT_CODE_OTP_CODE", binding.editText.text))
                finish()
            }
        }
        // Posting waits until layout is done, so scrolling reaches the real bottom of the content.
        binding.root.scrollView.post {
            (binding.root.scrollView as? CustomNestedScrollView)?.scrollToBottomNested()
        }
    }
}

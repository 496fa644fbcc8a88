/*
 * Confirmation screen shown after a successful escalation; its only action is a button that
 * finishes the activity, going back to whatever screen lies below it, since the escalation screen
 * has already finished itself.
 */
package com.jalbenex.feature.humanbanking.bank.escalation

import android.os.Bundle
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.humanbanking.bank.databinding.ActivityHumanBankingEscalationFinishBinding

internal class HumanBankingEscalationFinishActivity : BaseActivity() {

    private val binding: ActivityHumanBankingEscalationFinishBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHumanBankingEscalationFinishBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.header)
        binding.finishButton.setOnClickListener {
            finish()
        }
    }
}

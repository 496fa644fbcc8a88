package com.jalbenex.feature.humanbanking.bank.messages

import android.os.Bundle
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.humanbanking.bank.databinding.ActivityHumanBankingMessagesBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the message list exchanged with the support team.
 */
@AndroidEntryPoint
class HumanBankingMessagesActivity : BaseActivity() {

    private val binding: ActivityHumanBankingMessagesBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHumanBankingMessagesBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Added once: on recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, HumanBankingMessagesFragment())
                .commit()
        }
    }
}

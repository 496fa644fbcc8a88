/*
 * Shows a screen telling the user that the named bank needs decoupled confirmation. It closes
 * itself when a CloseEvent is posted on the EventBus. Registration happens in onCreate and is
 * undone in onDestroy, so the activity receives events only while it exists.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view

import android.os.Bundle
import com.jalbenex.core.R
import com.jalbenex.core.extension.registerIfNotRegistered
import com.jalbenex.core.extension.unregisterIfRegistered
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import com.jalbenex.monolith.databinding.ActivityBiDecoupledBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class BIDecoupledActivity : Hilt_BIDecoupledActivity() {

    private val binding: ActivityBiDecoupledBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBiDecoupledBinding.inflate(layoutInflater)
    }

    class CloseEvent

    override val isEventBusEnabled: Boolean get() = isClosing

    /**
     * MAIN thread mode makes finish run on the UI thread whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseEvent(event: CloseEvent) {
        finish()
    }

    companion object {}

    private var isClosing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers before any content is shown, so a CloseEvent posted early is not missed.
        registerIfNotRegistered()
        setContentView(binding.root)

        // Without a provider, the header and title keep their layout defaults.
        val provider = intent.getParcelableExtra<BIProvider>("PARAM_BANK")
        provider?.let {
            binding.rootContainer.setHeaderTitle(it.name)
            // The bank name fills the placeholder of the formatted error message.
            binding.title.text = getString(
                R.string.budget_insight_error_decoupled_formatted,
                it.name
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterIfRegistered()
    }
}

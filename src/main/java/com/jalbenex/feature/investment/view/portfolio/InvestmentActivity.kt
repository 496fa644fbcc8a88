/*
 * Sets up the investment screen by inflating its view binding once and setting the binding's root
 * as the content view in onCreate.
 */
package com.jalbenex.feature.investment.view.portfolio

import android.os.Bundle
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.investment.impl.databinding.ActivityInvestmentBinding

/**
 * Investment activity; its content is the [ActivityInvestmentBinding] layout.
 */
class InvestmentActivity : BaseActivity() {

    /**
     * NONE mode skips locking, so the first read must happen on one thread; onCreate performs it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityInvestmentBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

}

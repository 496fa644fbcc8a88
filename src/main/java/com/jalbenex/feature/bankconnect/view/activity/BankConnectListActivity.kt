/*
 * Builds a full-screen RecyclerView in code, feeds it paged bank data from the view model, and
 * turns each click into either a nested load or a connection. The observer is attached before
 * initialize(params) starts the loading.
 */
package com.jalbenex.feature.bankconnect.view.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.observe
import com.jalbenex.feature.bankconnect.model.BankConnect
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectProperties
import com.jalbenex.feature.bankconnect.view.adapter.BankConnectAdapter
import com.jalbenex.feature.bankconnect.viewmodel.BankConnectViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The list of banks that can be connected. A bank grouping several banks opens its own list; any
 * other bank starts the connection with its aggregator. Params come under "PARAMS_BANK_CONNECT".
 */
@AndroidEntryPoint
class BankConnectListActivity : Hilt_BankConnectListActivity() {

    private val viewModel: BankConnectViewModel by viewModels()

    private val adapter = BankConnectAdapter()

    /**
     * Lazy, so the intent is read only when first needed after creation; a launch without the
     * extra falls back to default params.
     */
    private val params: BankConnectActivityParams by lazy {
        intent.getParcelableExtra("PARAMS_BANK_CONNECT") ?: BankConnectActivityParams()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(this@BankConnectListActivity)
            adapter = this@BankConnectListActivity.adapter
        }
        setContentView(list)

        adapter.setOnItemClickListener { _, bankConnect -> onBankClicked(bankConnect) }
        // submitData with the activity lifecycle ties the paging collection to it, so collection
        // stops when the activity is destroyed.
        observe(viewModel.getBanks()) { banks -> adapter.submitData(lifecycle, banks) }
        viewModel.initialize(params)
    }

    private fun onBankClicked(bankConnect: BankConnect) {
        // A bank with sub-banks reloads this same list filtered by its id instead of opening a new
        // screen.
        if (bankConnect.banks.isNotEmpty()) {
            viewModel.loadBanks(parentBankConnectId = bankConnect.id)
        } else {
            // Fresh tracking properties for each click, carrying only the launch reason;
            // connectBank then writes the bank name into them.
            navigator.bankConnectNavigator.connectBank(
                context = this,
                bankConnect = bankConnect,
                trackingProperties = BankConnectProperties(params.reason),
                origin = params.bankConnectOrigin,
            )
        }
    }
}

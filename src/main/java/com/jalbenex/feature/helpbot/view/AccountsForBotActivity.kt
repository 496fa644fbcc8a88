/*
 * Lists the accounts that AccountsForBotViewModel supplies and hands the picked one back to the
 * caller. onCreate attaches the injected AccountListAdapter to the RecyclerView, feeds it each
 * emitted list by diffing the old items against the new, and registers the tap and back handlers.
 * A tap on a DefaultAccountViewItem returns RESULT_OK with that account's emitter id as an intent
 * extra. System back or the toolbar home button returns RESULT_CANCELED, and each of these paths
 * finishes the activity.
 */
package com.jalbenex.feature.helpbot.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.account.view.adapter.AccountListAdapter
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.helpbot.impl.databinding.AccountsForBotActivityBinding
import com.jalbenex.feature.helpbot.viewmodel.AccountsForBotViewModel
import dagger.hilt.android.AndroidEntryPoint
import strings.StringPool
import javax.inject.Inject

@AndroidEntryPoint
class AccountsForBotActivity : Hilt_AccountsForBotActivity() {

    @Inject
    lateinit var accountListAdapter: AccountListAdapter
    /**
     * NONE adds no locking; the first access is setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AccountsForBotActivityBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<AccountsForBotViewModel>()

    private fun registerBackCallback() {
        // Bound to this activity's lifecycle and enabled from the start, so back ends the screen
        // with RESULT_CANCELED instead of the default behaviour.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(RESULT_CANCELED)
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.accounts.apply {
            layoutManager = LinearLayoutManager(this@AccountsForBotActivity)
            // Assigned only when the view has no adapter yet, so an existing one is not replaced.
            if (adapter == null) adapter = accountListAdapter
            adapter as AccountListAdapter
        }
        observe(viewModel.accountViewItems) { accounts ->
            accountListAdapter.apply {
                // Copied before setItems replaces the list, so the diff has the old side to
                // compare against.
                val oldItems = ArrayList(items)
                // batchUpdate is forced to true around setItems and restored afterwards; the diff
                // below is dispatched only when it was false beforehand.
                val wasSuppressed = batchUpdate
                batchUpdate = true
                setItems(accounts)
                batchUpdate = wasSuppressed
                // Animate the change with a diff instead of a full refresh
                if (!wasSuppressed) {
                    DiffUtil.calculateDiff(TypeBinderDiffUtil(oldItems, items)).dispatchUpdatesTo(this)
                }
            }
        }

        // Tapping an account returns its code to the caller as RESULT_OK and closes the screen.
        // No account type holds an ecomm code: the account's emitter id is the code that
        // identifies it in payments.
        accountListAdapter.clickListeners[DefaultAccountViewItem::class.java] = RecyclerMultipleAdapter.OnItemClickListener<Any> { item ->
            (item as DefaultAccountViewItem).account.account.emitterId.let { code ->
                Intent().apply {
                    // The caller must read the emitter id back under this same decoded key.
                    putExtra(StringPool.decode(14113), code)
                }.also { intent ->
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }

        registerBackCallback()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow cancels the same way as back.
            android.R.id.home -> {
                setResult(RESULT_CANCELED)
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}

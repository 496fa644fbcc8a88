/*
 * Shows who contributed to an account, how many there are, the total amount and the oldest
 * contribution date. onCreate sets up the list and reads the Account from the PARAM_ACCOUNT extra.
 * It then runs GetAccountContributors with a page size of 3. The result either switches the screen
 * to the empty state or fills the summary texts and hands the contributors to
 * AccountContributorAdapter. The home button finishes the activity.
 */
package com.jalbenex.feature.account.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.R
import com.jalbenex.core.interactor.rx.Disposable
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.util.DateUtil
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.transaction.network.usecase.GetAccountContributors
import com.jalbenex.monolith.databinding.ActivityAccountContributorsBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class AccountContributorsActivity : Hilt_AccountContributorsActivity() {

    /**
     * The binding is inflated on first access, which is setContentView in onCreate; NONE skips
     * locking for that lazy initialization.
     */
    private val binding: ActivityAccountContributorsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountContributorsBinding.inflate(layoutInflater)
    }

    private val adapter = AccountContributorAdapter()

    @Inject
    @Disposable
    lateinit var getAccountContributors: GetAccountContributors

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupRecyclerView()

        // The cast throws if the extra is missing or is not an Account, so callers must put one
        // under PARAM_ACCOUNT.
        val account = intent.getSerializableExtra(PARAM_ACCOUNT) as Account

        getAccountContributors.execute(
            GetAccountContributors.Params(account, DEFAULT_PAGE_SIZE), Consumer {
                // With no contributors, the result card is hidden and the empty state is shown;
                // progress and list visibility are left as they are.
                if (it.contributors.isEmpty()) {
                    showEmptyState()
                } else {
                    binding.progress.isVisible = false
                    binding.list.isVisible = true
                    // The summary string receives the contributor count as text and the formatted
                    // total, for example "2" and the total of both contributions.
                    binding.dataText.text =
                        getString(
                            R.string.account_contributors,
                            it.contributors.size.toString(),
                            MappingManager.formatUserCurrency(this, it.totalAmount)
                        )
                    // The "since" line is set only when an oldest date exists; otherwise it keeps
                    // its layout text.
                    it.oldestDate?.also { date ->
                        binding.sinceText.text = getString(R.string.history_search_total) + " " + DateUtil.formatDate(date)
                    }
                    adapter.setItems(it.contributors)
                }
            }
        )
    }

    private fun showEmptyState() {
        binding.searchResultCard.visibility = View.GONE
        binding.emptyState.visibility = View.VISIBLE
    }

    private fun setupRecyclerView() {
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val PARAM_ACCOUNT = "PARAM_ACCOUNT"
        private const val DEFAULT_PAGE_SIZE = 3
    }
}

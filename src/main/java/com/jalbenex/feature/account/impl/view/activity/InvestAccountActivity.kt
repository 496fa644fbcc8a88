/*
 * Shows the INVEST category of AccountListFragment in its container and opens the tapped account
 * through the navigator. The fragment asks this activity, as its PullToRefreshProvider, to install
 * pull-to-refresh over its list. The refresh header progress view comes from this activity's
 * binding.
 */
package com.jalbenex.feature.account.impl.view.activity

import android.os.Bundle
import android.view.ViewGroup

import com.jalbenex.core.platform.view.recycler.PullToRefreshHelper
import com.jalbenex.feature.account.impl.databinding.ActivityInvestAccountBinding
import com.jalbenex.feature.account.impl.view.fragment.AccountListFragment
import com.jalbenex.feature.account.view.model.AccountListCategory

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvestAccountActivity : Hilt_InvestAccountActivity(), AccountListFragment.PullToRefreshProvider {

    /**
     * Created lazily without synchronisation. Both setContentView and attachPullToRefresh read it
     * on the UI thread.
     */
    val binding: ActivityInvestAccountBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInvestAccountBinding.inflate(layoutInflater)
    }

    /**
     * Only the header progress view comes from this activity. The target view, its parent and the
     * refresh callback are all passed in by the fragment.
     */
    override fun attachPullToRefresh(
        targetView: ViewGroup,
        pullToRefreshParent: ViewGroup,
        onPullToRefresh: () -> Unit
    ) = PullToRefreshHelper.installOnTopOf(
        targetView = targetView,
        pullToRefreshParent = pullToRefreshParent,
        headerProgress = binding.root.headerRefreshProgress,
        onPullToRefresh = onPullToRefresh
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Looking up the tag first means a config change reuses the restored fragment instead of
        // committing a duplicate.
        val fragment = (supportFragmentManager.findFragmentByTag("ACCOUNT_LIST_FRAGMENT_TAG") as? AccountListFragment)
            ?: AccountListFragment.createInstance(AccountListCategory.INVEST).also { created ->
                supportFragmentManager.beginTransaction()
                    .add(binding.fragmentContainer.id, created, "ACCOUNT_LIST_FRAGMENT_TAG")
                    .commit()
            }

        // Reassigned on each creation, because this listener is not part of any restored fragment
        // state.
        fragment.itemClickListener = { item ->
            navigator.accountNavigator.navigateToAccount(
                context = this,
                account = item.account
            )
        }
    }

    companion object
}

/*
 * Hosts an account list fragment set to the remunerated savings category and supplies the
 * pull-to-refresh it asks for. onCreate inflates the layout and then reuses or adds the fragment
 * under a fixed tag, so a recreated activity does not stack a second copy. It then hooks item taps
 * to the account details screen. Through the PullToRefreshProvider interface, the fragment calls
 * attachPullToRefresh to get a refresh holder installed over its own views.
 */
package com.jalbenex.feature.account.impl.view.activity

import android.os.Bundle
import android.view.ViewGroup
import com.jalbenex.core.platform.view.recycler.PullToRefreshHelper
import com.jalbenex.feature.account.impl.databinding.ActivityRemuneratedSavingsAccountBinding
import com.jalbenex.feature.account.impl.view.fragment.AccountListFragment
import com.jalbenex.feature.account.view.model.AccountListCategory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemuneratedSavingsAccountActivity : Hilt_RemuneratedSavingsAccountActivity(),
    AccountListFragment.PullToRefreshProvider {

    /**
     * Inflated once, on first access, without locking, so that first access must come from one
     * thread, here onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRemuneratedSavingsAccountBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Reuse the fragment already attached to the fragment manager, if any
        val fragment = supportFragmentManager
            .findFragmentByTag(ACCOUNT_LIST_FRAGMENT_TAG) as? AccountListFragment
            ?: AccountListFragment.createInstance(AccountListCategory.REMUNERATED_SAVINGS)
                .also { newFragment ->
                    supportFragmentManager
                        .beginTransaction()
                        .add(binding.fragmentContainer.id, newFragment, ACCOUNT_LIST_FRAGMENT_TAG)
                        .commit()
                }

        // Reassigned on every onCreate, also for a fragment the manager restored, because a lambda
        // property is not kept in saved state and the restored fragment would otherwise have no
        // listener.
        fragment.itemClickListener = { item ->
            navigator.accountNavigator.openAccountDetails(
                this,
                item.account
            )
        }
    }

    /**
     * Installs the refresh control over targetView inside pullToRefreshParent and returns the
     * holder to the calling fragment.
     */
    override fun attachPullToRefresh(
        targetView: ViewGroup,
        pullToRefreshParent: ViewGroup,
        onPullToRefresh: () -> Unit
    ): PullToRefreshHelper.PullToRefreshHolder {
        return PullToRefreshHelper.installOnTopOf(
            targetView = targetView,
            pullToRefreshParent = pullToRefreshParent,
            onPullToRefresh = onPullToRefresh
        )
    }

    companion object {
        /**
         * The same tag is used for the lookup and for the add, so both must match for reuse to
         * work.
         */
        private const val ACCOUNT_LIST_FRAGMENT_TAG = "ACCOUNT_LIST_FRAGMENT_TAG"
    }
}

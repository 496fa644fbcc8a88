/*
 * Shows the CREDIT category of AccountListFragment, lends it pull-to-refresh tied to this screen's
 * header progress view, and opens an account when an item is tapped. onCreate sets the content
 * view, finds or adds the fragment, then hooks up its click listener. The fragment calls
 * attachPullToRefresh back through the provider interface.
 */
package com.jalbenex.feature.account.impl.view.activity

import android.os.Bundle
import android.view.ViewGroup

import com.jalbenex.core.platform.view.recycler.PullToRefreshHelper
import com.jalbenex.feature.account.impl.databinding.ActivityCreditAccountBinding
import com.jalbenex.feature.account.impl.view.fragment.AccountListFragment
import com.jalbenex.feature.account.view.model.AccountListCategory

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreditAccountActivity : Hilt_CreditAccountActivity(), AccountListFragment.PullToRefreshProvider {

    /**
     * Inflated on first access with no locking, which holds while it is only touched on the main
     * thread.
     */
    val binding: ActivityCreditAccountBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreditAccountBinding.inflate(layoutInflater)
    }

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

        // After recreation the fragment manager restores the fragment under this tag, so reusing
        // it keeps a second list out of the container.
        val fragment = (supportFragmentManager.findFragmentByTag("ACCOUNT_LIST_FRAGMENT_TAG") as? AccountListFragment)
            ?: AccountListFragment.createInstance(AccountListCategory.CREDIT).also { created ->
                supportFragmentManager.beginTransaction()
                    .add(binding.fragmentContainer.id, created, "ACCOUNT_LIST_FRAGMENT_TAG")
                    .commit()
            }

        // Set again on every onCreate, since a restored fragment is a new instance and does not
        // keep this lambda.
        fragment.itemClickListener = { item ->
            navigator.accountNavigator.navigateToAccount(
                context = this,
                account = item.account
            )
        }
    }

    companion object
}

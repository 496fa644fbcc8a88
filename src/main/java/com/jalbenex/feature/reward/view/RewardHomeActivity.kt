/*
 * Shows the rewards home screen: two header icon actions, an earnings total, a merchant search
 * field and a merchant list. Typed search text goes to RewardViewModel through setSearchQuery. The
 * view model's rewardState and rewardOffers streams come back through onRewardState and onOffers.
 * The list itself is drawn by RewardMerchantListSectionBinder: bindView attaches it to the compose
 * view once, and bindOffers feeds it each new offer list. onResume asks the view model to sync
 * features whenever the screen returns to the foreground.
 */
package com.jalbenex.feature.reward.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.styleguide.button.IconButtonViewHolder
import com.jalbenex.feature.reward.RewardState
import com.jalbenex.feature.reward.RewardViewModel
import com.jalbenex.feature.reward.domain.model.RewardOffer
import com.jalbenex.feature.reward.impl.databinding.ActivityRewardHomeBinding
import com.jalbenex.feature.reward.tracking.RewardTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RewardHomeActivity : Hilt_RewardHomeActivity() {

    @Inject
    lateinit var tracker: RewardTracker

    @Inject
    lateinit var rewardCreateCardStickyCalloutFragmentProvider: RewardCreateCardStickyCalloutFragmentProvider

    @Inject
    lateinit var rewardMerchantListSectionBinder: RewardMerchantListSectionBinder

    private val viewModel by viewModels<RewardViewModel>()
    /**
     * Not synchronized because it is only touched on the main thread. The first access, in
     * onCreate, inflates the layout, so setContentView and every later binding use share one view
     * tree.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRewardHomeBinding.inflate(layoutInflater)
    }

    private var isComingFromBonusTab: Boolean = false
    /**
     * Builds the header actions, the earnings-card tap, the search listener and the merchant list
     * host. It is called from onCreate after setContentView, so the views it wires are the ones on
     * screen.
     */
    private fun setupToolbarActions() {
        // Info icon
        binding.headerLayout.apply {
            // The holder is created against the header's right-side action container, the same
            // container it is added to below.
            val holder = IconButtonViewHolder.create(
                context,
                findViewById<ViewGroup>(com.jalbenex.monolith.R.id.header_constraint_toolbar_actions_right)
            )
            holder.icon.setImageDrawable(context.getDrawableOrNull(com.jalbenex.core.R.drawable.ic_info))
            holder.icon.setColorFilter(context.getColorCompat(com.jalbenex.designsystem.R.color.text_primary))
            // The badge bubble is hidden, so this action shows only its icon.
            holder.bubble.visibility = View.GONE
            rightToolbarActionIds
            val actionsContainer =
                findViewById<LinearLayout>(com.jalbenex.monolith.R.id.header_constraint_toolbar_actions_right)
            holder.view.setOnClickListener {
                this@RewardHomeActivity.openWebView(
                    getString(com.jalbenex.feature.reward.impl.R.string.reward_know_more_url)
                )
            }
            // Index -1 appends to the end, so the info icon sits before the gear icon, in the
            // order they are added here.
            actionsContainer.addView(holder.view, -1)
            actionsContainer.show()
            holder.setVisible(true)
        }
        // Config icon
        binding.headerLayout.apply {
            val holder = IconButtonViewHolder.create(
                context,
                findViewById<ViewGroup>(com.jalbenex.monolith.R.id.header_constraint_toolbar_actions_right)
            )
            holder.icon.setImageDrawable(context.getDrawableOrNull(com.jalbenex.core.R.drawable.ic_gear_white))
            holder.icon.setColorFilter(context.getColorCompat(com.jalbenex.designsystem.R.color.text_primary))
            holder.bubble.visibility = View.GONE
            rightToolbarActionIds
            val actionsContainer =
                findViewById<LinearLayout>(com.jalbenex.monolith.R.id.header_constraint_toolbar_actions_right)
            holder.view.setOnClickListener {
                navigator.rewardNavigator.navigateToRewardsOnboarding(this@RewardHomeActivity)
            }
            actionsContainer.addView(holder.view, -1)
            actionsContainer.show()
            holder.setVisible(true)
        }

        // Card Button
        binding.homeRewardEarningCardview.setOnClickListener {
            navigator.rewardNavigator.navigateToRewardsHome(this)
        }

        // Merchant search
        binding.homeRewardMerchantSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit is forwarded, including clearing the field.
                viewModel.setSearchQuery(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }
        })

        // Merchant List View
        rewardMerchantListSectionBinder.bindView(binding.homeRewardMerchantListComposeView)
    }

    private fun onOffers(rewardOffers: List<RewardOffer>) {
        // Runs on each emission of rewardOffers and replaces the offers shown by the binder.
        rewardMerchantListSectionBinder.bindOffers(rewardOffers)
    }

    private fun onRewardState(rewardState: RewardState) {
        // The sum is shown as a euro amount formatted by MappingManager.
        binding.homeRewardEarningsValue.text = MappingManager.formatEuro(rewardState.rewardSum)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbarActions()

        // Read from the launching intent; when the extra is absent it defaults to false.
        isComingFromBonusTab = intent.getBooleanExtra("REWARD_HOME_IS_COMING_FROM_BONUS_TAB", false)

        // Each new value of the two view model streams is routed to its handler.
        observe(viewModel.rewardState, ::onRewardState)
        observe(viewModel.rewardOffers, ::onOffers)

        // Runs on every onCreate, including recreation after a configuration change, because it is
        // not guarded by savedInstanceState.
        tracker.trackMerchantListOpened()

        // Only on first creation. On recreation the FragmentManager restores the callout fragment
        // itself, and adding it again would stack a second copy in the same container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                // Lets the FragmentManager optimize the state changes within this transaction.
                setReorderingAllowed(true)
                add(
                    binding.createCardStickyCalloutFragment.id,
                    rewardCreateCardStickyCalloutFragmentProvider.createFragment(),
                    null
                )
            }.commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including right after the first onCreate.
        viewModel.syncFeatures()
    }

    companion object
}

/*
 * Shows a followed member's investment portfolio and lets the user unfollow them. Portfolio data
 * comes from portfolioViewModel through LiveData observers: asset types become category chips, and
 * asset rows go into the injected adapter. Unfollowing can start from the list footer or from a
 * heart button in the header. Either way it goes through followViewModel.deleteConnection, and a
 * successful delete shows a toast and closes the screen. Every step reads the member from the
 * "PARAMS" intent extra.
 */
package com.jalbenex.feature.investment.view.social

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showToastResId
import com.jalbenex.core.platform.view.recycler.CategoriesRecyclerAdapter
import com.jalbenex.core.platform.view.styleguide.button.IconButtonViewHolder
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.featureflipping.Historization
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.ActivityInvestSocialPortfolioBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember
import com.jalbenex.feature.investment.registerInvestSync
import com.jalbenex.feature.investment.selectCurrentTimeRange
import com.jalbenex.feature.investment.setUpTimeRange
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

@AndroidEntryPoint
class InvestmentSocialPortfolioActivity : Hilt_InvestmentSocialPortfolioActivity() {

    @Inject
    lateinit var investmentNavigatorImpl: InvestmentNavigatorImpl

    @Inject
    lateinit var adapter: InvestmentSocialPortfolioAdapter

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var investTracker: InvestTracker

    @Inject
    lateinit var flippingState: FlippingState

    /**
     * Built on first access with no locking, which is fine because the activity only touches it on
     * the main thread; onCreate sets it as the content view before anything else uses it.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInvestSocialPortfolioBinding.inflate(layoutInflater)
    }
    private val portfolioViewModel: InvestmentSocialPortfolioViewModel by viewModels()
    private val followViewModel: InvestmentSocialFollowViewModel by viewModels()

    /**
     * The category the user last chose, starting at ALL. It is kept here so the right chip can be
     * marked selected again whenever asset types are emitted anew.
     */
    private var assetType = InvestmentAsset.Type.ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        initViews()

        with(portfolioViewModel) {
            observe(assetTypes, ::onAssetTypes)
            observe(assetItemViews, ::onAssets)
            observe(isLoading) { isLoading ->
                if (isLoading) {
                    // Five placeholder rows are shown while loading; a false value does nothing
                    // here, because updatePortfolio later replaces the rows.
                    adapter.showShimmer(5)
                }
            }
        }
        // Both unfollow paths end here, so a successful delete always shows the toast and then
        // finishes the activity.
        observe(followViewModel.getDeleteResultData) {
            showToastResId(R.string.invest_social_unfollow_succeeded_toast)
            finish()
        }
        // Sync is not re-run on resume; onResume only reselects the current time range.
        registerInvestSync(portfolioViewModel, syncOnResume = false)

        // The member's id tells the view model which connection's portfolio to load.
        portfolioViewModel.setConnectionId(getActivityParams().followingMember.id)

        investTracker.trackSocialPortfolioVisited(getActivityParams().followingMember)
    }

    override fun onResume() {
        super.onResume()

        viewBinding.timeRange.selectCurrentTimeRange()
    }

    /**
     * Precondition: the activity must be started with a Params under "PARAMS", or the non-null
     * assertion throws.
     */
    private fun getActivityParams(): Params {
        return intent.getParcelableExtra<Params>("PARAMS")!!
    }

    private fun initViews() {
        viewBinding.root
            .setHeaderTitle(getActivityParams().followingMember.displayName)
        viewBinding.assets.adapter = adapter
        // With no animator, swapping shimmer rows for real rows happens without item animations.
        viewBinding.assets.itemAnimator = null
        // The footer action deletes at once, with no confirmation popup, unlike the heart button
        // below.
        adapter.setFooterAction {
            followViewModel
                .deleteConnection(getActivityParams().followingMember)
        }

        // Heart button in the header's right toolbar actions, used to unfollow the member
        val root = viewBinding.root
        // The button is created with the header's right toolbar actions group as its parent.
        val removeFollowButton = IconButtonViewHolder.create(
            root.context,
            root.findViewById<ViewGroup>(com.jalbenex.monolith.R.id.header_constraint_toolbar_actions_right),
        )
        removeFollowButton.bubble.setImageDrawable(root.context.getDrawableOrNull(R.drawable.ic_filled_heart))
        removeFollowButton.bubble.setColorFilter(root.context.getColorCompat(com.jalbenex.designsystem.R.color.text_primary))
        // Only the bubble with the filled heart is shown; the icon view is hidden.
        removeFollowButton.icon.visibility = View.GONE
        root.rightToolbarActionIds
        val actionsContainer =
            root.findViewById<LinearLayout>(com.jalbenex.monolith.R.id.header_constraint_toolbar_actions_right)
        // A tap opens a confirmation popup, and the delete runs only from that popup's callback.
        removeFollowButton.view.setOnClickListener {
            investmentNavigatorImpl.navigateToRemoveSocialFollowPopup(
                context = this,
                getActivityParams().followingMember,
            ) {
                followViewModel.deleteConnection(getActivityParams().followingMember)
            }
        }
        // An index of -1 appends the button after any actions already in the container.
        actionsContainer.addView(removeFollowButton.view, -1)
        actionsContainer.show()
        removeFollowButton.setVisible(true)

        viewBinding.timeRange.setUpTimeRange(portfolioViewModel)
        // The time-range picker shows only when the Historization flag is enabled, but it is set
        // up in every case.
        viewBinding.timeRangeFrameLayout.isVisible = flippingState.isFeatureEnabled(Historization)
    }

    /**
     * Keeps the order of categoryItems and drops types this member doesn't hold. For example, if
     * the types are [STOCK] and assetType is ALL, no chip is marked selected. A new adapter is
     * built on each emission.
     */
    private fun onAssetTypes(assetTypes: List<InvestmentAsset.Type>) {
        val assetTypesItems = InvestmentAsset.Type.categoryItems()
            .filter { categoryItem ->
                assetTypes.contains(categoryItem.item)
            }
        assetTypesItems
            .forEach { item ->
                item.isSelected = item.item == assetType
            }
        // A chip tap records the choice and pushes it to the view model, which reloads the asset
        // rows.
        val assetTypesAdapter = CategoriesRecyclerAdapter<InvestmentAsset.Type> { item ->
            assetType = item.item
            portfolioViewModel.setAssetType(assetType)
        }
        assetTypesAdapter.setItems(assetTypesItems)
        viewBinding.assetTypes.itemAnimator = null
        assetTypesAdapter.setUpWithRecycler(viewBinding.assetTypes)
    }

    private fun onAssets(assets: List<InvestmentAsset.ItemView>) {
        adapter.updatePortfolio(assets, getActivityParams().followingMember)
    }

    @Parcelize
    data class Params(
        val followingMember: InvestmentSocialMember.InvestmentSocialFollowingMember,
    ) : Parcelable

    companion object
}

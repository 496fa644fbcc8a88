/*
 * Shows the details screen for one investment asset: a header, a recycler of detail items, a
 * time-range selector and a favorite toolbar action. The screen starts from navigation params in
 * the intent, which carry either a full asset or only an id and name. It then takes the loaded
 * details and item list from the view model's LiveData. A cached asset argument, filled once
 * details arrive, makes later header, favorite and trade actions use the loaded asset. Users who
 * are not registered see blurred content with a registration call-out; registered users instead
 * trigger a dividends fetch.
 */
package com.jalbenex.feature.investment.view.details

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getDimension2
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.loadCircleBitmap
import com.jalbenex.core.extension.measureUnspecified
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.removeSticky
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showToastResId
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addImage
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.recycler.LockableLinearLayoutManager
import com.jalbenex.core.platform.view.styleguide.button.IconButtonViewHolder
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.designsystem.R
import com.jalbenex.feature.investment.impl.R as InvestR
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.InvestmentRegistrationState
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager
import com.jalbenex.feature.investment.impl.databinding.ActivityInvestAssetDetailsBinding
import com.jalbenex.feature.investment.model.AppropriatenessFlow
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentAssetDetails
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.navigation.AssetDetailsNavigationParams
import com.jalbenex.feature.investment.view.details.adapter.AssetDetailsItem
import com.jalbenex.feature.investment.view.details.adapter.InvestmentAssetDetailsAdapter
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import com.jalbenex.feature.investment.view.tracking.InvestTrackingEvent
import com.jalbenex.feature.lydiaoffer.model.event.OpenDiscoverLydiaOfferEvent
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jalbenex.feature.investment.registrationCtaStringRes
import com.jalbenex.feature.investment.selectCurrentTimeRange
import com.jalbenex.feature.investment.registerInvestSync
import com.jalbenex.feature.investment.setUpTimeRange

@AndroidEntryPoint
class InvestmentAssetDetailsActivity : Hilt_InvestmentAssetDetailsActivity() {

    @Inject
    lateinit var investTracker: InvestTracker

    @Inject
    lateinit var investmentNavigator: InvestmentNavigatorImpl

    @Inject
    lateinit var investRegistrationStateManager: InvestmentRegistrationStateManager

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var flippingState: FlippingState

    /**
     * Built lazily, on the first access from initViews inside onCreate, so the intent is readable
     * by then. The adapter's callbacks route trades, time-range and tab changes, scroll locking
     * and the appropriateness check back into this activity and the view model.
     */
    private val investmentAssetDetailsAdapter by lazy {
        val argument = resolveAssetArgument()
        InvestmentAssetDetailsAdapter(
            if (argument is AssetArgument.WithAssetArgument) argument.asset.type else InvestmentAsset.Type.ALL,
            this::tradeAssetShares,
            investmentNavigator,
            { range -> viewModel.setPortfolioTimeRange(range) },
            { selected -> viewModel.selectTab(selected) },
            { enable -> binding.root.scrollView.requestDisallowInterceptTouchEvent(enable) },
            { item, next -> redirectToAppropriatenessQuestionsIfNeeded(item, next) },
            flippingState
        )
    }

    private val viewModel by viewModels<InvestmentAssetDetailsViewModel>()
    /**
     * NONE skips locking; the binding is only read from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityInvestAssetDetailsBinding.inflate(layoutInflater) }

    /**
     * A getter that reads the current intent on every access, so it follows setIntent in
     * onNewIntent. The !! throws if the intent lacks the extra.
     */
    private val assetDetailsParams get() = intent.getParcelableExtra<AssetDetailsNavigationParams>(PARAMS_ASSET_DETAILS)!!
    private val tradeType get() = assetDetailsParams.tradeType
    /**
     * Set from loaded details in onAssetDetails and cleared on a new intent; while null,
     * resolveAssetArgument builds a fresh argument from the params.
     */
    private var assetArgument: AssetArgument? = null
    /**
     * Guards the one-time visit tracking; starts true for a fresh launch.
     */
    private var detailsPending = true

    companion object {
        private const val PARAMS_ASSET_DETAILS = "PARAMS_ASSET_DETAILS"
        private const val TOOLBAR_ACTION_FAVORITE = "TOOLBAR_ACTION_FAVORITE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Uses the intent's asset for the header before details load, and checks the purchase
        // popup only when a full asset is present.
        resolveAssetArgument().dispatch(
            withArgAction = { asset ->
                applyAssetHeader(asset)
                checkDisplayCongratsPopup(asset)
            },
            withoutArgAction = { applyAssetHeader(null) }
        )

        initViews()

        // Observers are attached before setAssetId is called.
        observe(viewModel.assetDetailsLive, ::onAssetDetails)
        observe(viewModel.itemsLive, ::onItemView)
        observe(viewModel.favoriteState, ::onFavoriteToggled)
        observe(viewModel.isLoading, binding.root::setPullToRefreshLoading)

        viewModel.setAssetId(resolveAssetArgument().assetId)
        registerInvestSync(viewModel)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        // For a reused instance, visit tracking fires again only when the new intent's reason is
        // SUMMARY. For example, a new intent with any other reason sets this to false, so
        // trackOpenOnce does nothing.
        detailsPending = isSummaryReason()
        // Drops the asset cached from the previous intent so resolveAssetArgument reads the new
        // params.
        assetArgument = null

        resolveAssetArgument().dispatch(
            withArgAction = { asset ->
                applyAssetHeader(asset)
                checkDisplayCongratsPopup(asset)
            },
            withoutArgAction = { applyAssetHeader(null) }
        )
        viewModel.setAssetId(resolveAssetArgument().assetId)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOpenDiscoverLydiaOfferEvent(event: OpenDiscoverLydiaOfferEvent) {
        // Navigates only when the event has an end date; the sticky event is then removed so it is
        // not delivered again. Events without a date are left as they are.
        event.dateEnd?.let {
            navigator.lydiaOfferNavigator.navigateToLydiaOffers(this)
            removeSticky(event)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the current time-range selection each time the screen resumes.
        binding.timeRange.selectCurrentTimeRange()
    }

    private fun applyAssetHeader(asset: InvestmentAsset?) {
        binding.root.setHeaderDescription(asset?.description)
        // The title comes from the argument, so it is set even when asset is null, as in the
        // id-only case.
        binding.root.setHeaderTitle(resolveAssetArgument().assetname)
        binding.root.setHeaderEndImage(asset?.imageUrl)
    }

    private fun initViews() {
        binding.root.apply {
            recycler.layoutManager = LockableLinearLayoutManager(this@InvestmentAssetDetailsActivity)
            recycler.adapter = investmentAssetDetailsAdapter
            // Keeps the existing left, top and right padding and sets the bottom padding to 96dp.
            recycler.setPadding(
                recycler.paddingLeft,
                recycler.paddingTop,
                recycler.paddingRight,
                this@InvestmentAssetDetailsActivity.resources.getDimensionPixelSize(R.dimen.spacing_96dp)
            )

            installPullToRefresh {
                // A pull-to-refresh calls refresh(true); the spinner follows viewModel.isLoading.
                viewModel.refresh(true)
            }
        }
        binding.timeRange.setUpTimeRange(viewGroupForPadding = binding.constraintlayout.recycler)
    }

    private fun showAppropriatenessFlow(next: () -> Unit) {
        investmentNavigator.navigateToAppropriatenessQuestions(
            activity = this,
            flow = AppropriatenessFlow.REMINDER,
            onNext = next
        )
    }

    private fun onAssetDetails(assetDetails: InvestmentAssetDetails) {
        // Caching the full asset here means that, from now on, resolveAssetArgument returns a
        // WithAssetArgument even if the screen was opened with only an id.
        assetArgument = AssetArgument.WithAssetArgument(assetDetails.asset)

        applyAssetHeader(assetDetails.asset)
        trackOpenOnce(assetDetails)
        updateFavoriteAction(assetDetails.asset)
    }

    private fun onFavoriteToggled(favoriteState: InvestmentAssetDetailsViewModel.FavoriteState) {
        // Only a Success state changes anything. The local asset's isFavorite flag is flipped in
        // place, then the toast and icon follow the new value.
        if (favoriteState is InvestmentAssetDetailsViewModel.FavoriteState.Success) {
            resolveAssetArgument().dispatch(
                withArgAction = { asset ->
                    asset.isFavorite = !asset.isFavorite
                    showToastResId(
                        if (asset.isFavorite) InvestR.string.invest_asset_added_to_favorites else InvestR.string.invest_asset_removed_to_favorites,
                        0
                    )
                    updateFavoriteAction(asset)
                }
            )
        }
    }

    private fun onItemView(items: List<Any>) {
        resolveAssetArgument().dispatch(
            withArgAction = { updateFavoriteAction(it) }
        )

        binding.timeRangeFrameLayout.show()
        binding.assetDetailsLoader.hide()

        // Snapshot of the current items, taken before setItems replaces them, for the diff below.
        val before = ArrayList(investmentAssetDetailsAdapter.items)
        // Saves the adapter's batchUpdate flag and forces it true around setItems, then restores
        // it. If the saved flag was false, the change is dispatched as a DiffUtil diff between the
        // snapshot and the new items.
        val batchUpdate = investmentAssetDetailsAdapter.batchUpdate
        investmentAssetDetailsAdapter.batchUpdate = true
        investmentAssetDetailsAdapter.setItems(items)
        investmentAssetDetailsAdapter.batchUpdate = batchUpdate

        if (!batchUpdate) {
            DiffUtil.calculateDiff(
                investmentAssetDetailsAdapter.TypeBinderDiffUtil(before, investmentAssetDetailsAdapter.items)
            ).dispatchUpdatesTo(investmentAssetDetailsAdapter)
        }
        // Runs after the list is bound, so the registration check happens on every item update.
        showBlurredContentIfNeeded()
    }

    private fun showBlurredContentIfNeeded() {
        val state = investRegistrationStateManager.state
        // Any state other than REGISTERED shows the blurred view, with the header title set from
        // the asset name.
        if (state != InvestmentRegistrationState.REGISTERED) {
            resolveAssetArgument().dispatch(
                withArgAction = {
                    binding.root.setHeaderTitle(it.name)
                })
            // Returning true consumes every touch, so the content under the blur cannot be used.
            binding.blurredContent.setOnTouchListener { _, _ -> true }
            // The tracking and the slide-in animation run only when the blurred content is not yet
            // visible, not on every item update.
            if (binding.blurredContent.visibility != View.VISIBLE) {
                investTracker.trackDiscoverModeAssetBlurred()
                binding.investAssetGraphBlurredCallout.root.hide()
                // Measures the hidden call-out to get its height as the animation's start offset.
                // For a measured height of 120px, the call-out starts 120px down and decelerates
                // to 0 over 500ms, after a 200ms delay.
                binding.investAssetGraphBlurredCallout.root.measureUnspecified()
                ValueAnimator.ofFloat(binding.investAssetGraphBlurredCallout.root.measuredHeight.toFloat(), 0f).apply {
                    addUpdateListener {
                        binding.investAssetGraphBlurredCallout.root.translationY = it.animatedValue as Float
                        // The call-out is made visible on the first animation frame, already
                        // offset, so it never appears at its final position first.
                        binding.investAssetGraphBlurredCallout.root.show()
                    }
                    interpolator = DecelerateInterpolator()
                    duration = 500L
                    startDelay = 200L
                    start()
                }
                binding.blurredContent.show()
            }

            binding.investAssetGraphBlurredCallout.callToAction.setOnClickListener {
                investTracker.trackDiscoverModeAssetBlurredStartRegister()
                investmentNavigator.startRegistrationFlow(this, InvestTrackingEvent.StartRegistrationReason.BLURRED_CALL_OUT)
            }

            // The button text changes only when the state maps to a string resource; otherwise the
            // layout's text stays.
            investRegistrationStateManager.state.registrationCtaStringRes()?.let {
                binding.investAssetGraphBlurredCallout.callToAction.setText(it)
            }

        } else {
            // Registered users skip the blur and the dividends for the resolved asset id are
            // fetched.
            viewModel.fetchAssetDividends(resolveAssetArgument().assetId)
        }
    }

    private fun redirectToAppropriatenessQuestionsIfNeeded(item: AssetDetailsItem.Payment, next: () -> Unit) {
        // When canShowPayment returns true, the appropriateness questions run with next as their
        // onNext; otherwise next runs right away.
        if (viewModel.canShowPayment(item)) {
            showAppropriatenessFlow(next)
        } else {
            next()
        }
    }

    private fun trackOpenOnce(assetDetails: InvestmentAssetDetails) {
        if (detailsPending) {
            // After the first call clears detailsPending, later details refreshes are not tracked
            // again until a qualifying new intent arrives.
            investTracker.trackAssetDetailsVisited(assetDetailsParams.reason, assetDetails)
            detailsPending = false
        }
    }

    private fun tradeAssetShares(type: InvestmentTrade.TradeType) {
        // Does nothing until details have loaded; the trade also starts only when the argument
        // holds a full asset, and the loaded details are passed along.
        val data = viewModel.assetDetailsLive.value ?: return
        resolveAssetArgument().dispatch(
            withArgAction = { asset ->
                investmentNavigator.startTrade(
                    this,
                    asset,
                    type,
                    InvestTracker.Reason.ASSET_DETAILS,
                    existingAssetDetails = data
                )
            })
    }

    private fun checkDisplayCongratsPopup(asset: InvestmentAsset) {
        // The popup needs both a SUMMARY reason and a trade type in the params. It is built after
        // the asset image loads asynchronously as a circular bitmap.
        if (isSummaryReason() && tradeType != null) {
            Picasso.get().loadCircleBitmap(asset.imageUrl) { bitmap ->
                val popup = LydiaPopup.create(this, null).apply {
                    showConfetti = true
                    addImage(bitmap = bitmap,
                        heightMax = getDimension2(R.dimen.spacing_80dp).toInt(),
                        backgroundColor = R.color.transparent,
                        topPadding = getDimension2(R.dimen.spacer_xxl))
                    addTitle(title = StringOrRes.of(InvestR.string.invest_bought_popup_title),
                        description = StringOrRes.of(tradeType!!.congratsPopupDescriptionString, asset.name))
                    addButton(text = StringOrRes.of(InvestR.string.invest_bought_popup_ok), isDefault = true)
                }

                // The image arrives later, so the activity may be finishing by then; the popup is
                // not shown in that case or when it is already showing.
                if (getAppCompatActivity()?.isFinishing != true && !popup.isShowing) {
                    popup.show()
                }
            }
        }
    }

    /**
     * The favorite action is shown only to registered users. The existing action found by its key
     * gets a new icon; if there is none, a new action is added whose click toggles the favorite
     * for the currently resolved asset id.
     */
    private fun updateFavoriteAction(asset: InvestmentAsset) {
        val state = investRegistrationStateManager.state
        if (state != InvestmentRegistrationState.REGISTERED) {
            return
        }
        val iconAction = binding.root.getRightToolbarAction(TOOLBAR_ACTION_FAVORITE) as? IconButtonViewHolder

        if (iconAction != null) {
            // Favorite already exists
            iconAction.bubble.setImageDrawable(getDrawableOrNull(asset.iconRes))
        } else {
            binding.root.addToolbarAction(TOOLBAR_ACTION_FAVORITE, asset.iconRes, R.color.text_primary) {
                viewModel.toggleFavorite(resolveAssetArgument().assetId)
            }
        }
    }

    // region Helpers

    private fun resolveAssetArgument() = assetArgument
        ?: when (val params = assetDetailsParams) {
            is AssetDetailsNavigationParams.ParamsWithAsset -> AssetArgument.WithAssetArgument(asset = params.asset)
            is AssetDetailsNavigationParams.ParamsWithAssetId -> AssetArgument.NoAssetArgument(params.assetId, params.assetName)
        }

    /**
     * Both the visit tracking on new intents and the purchase popup depend on this reason check.
     */
    private fun isSummaryReason(): Boolean = assetDetailsParams.reason == InvestTracker.Reason.SUMMARY

    // endregion
}

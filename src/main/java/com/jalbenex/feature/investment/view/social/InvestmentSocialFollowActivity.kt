package com.jalbenex.feature.investment.view.social

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.tablayout.LydiaTabPage
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.featureflipping.Historization
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.ActivityInvestSocialFollowBinding
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember
import com.jalbenex.feature.investment.registerInvestSync
import com.jalbenex.feature.investment.setUpTimeRange
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import com.jalbenex.core.R as coreR
import com.jalbenex.designsystem.R as designsystemR

/**
 * InvestmentSocialFollowActivity
 * 
 * Displays the following and followers tabs, a time range selector as well as
 * header buttons opening the QR code scan and the social initiation
 *
 */
@AndroidEntryPoint
class InvestmentSocialFollowActivity : Hilt_InvestmentSocialFollowActivity() {
    
    /**
     * Inflated on the first access, which is the setContentView call in onCreate; the binding is
     * only touched from activity callbacks on the main thread, so no lazy locking is used.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityInvestSocialFollowBinding.inflate(layoutInflater) }

    private val viewModel: InvestmentSocialFollowViewModel by viewModels()
    /**
     * The first list holds the members shown on the Following tab and is what
     * updateTimeRangeVisibility checks; the second goes with Followers. Both start empty, so the
     * time range stays hidden on Following until getCombinedFollows delivers data.
     */
    private var members: Pair<List<InvestmentSocialMember>, List<InvestmentSocialMember>> = Pair(emptyList(), emptyList())

    @Inject
    lateinit var investmentNavigatorImpl: InvestmentNavigatorImpl

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var flippingState: FlippingState

    /**
     * The two tab pages, handed to the tab layout in setUpHeaderActions and compared by identity
     * in updateTimeRangeVisibility.
     */
    sealed class SocialTabPages : LydiaTabPage {

        object Following : SocialTabPages() {
            /**
             * Built once, when the object is first used, and returned by tabTitle on every read.
             */
            private val _tabTitle = styledOrPlain(
                id = R.string.invest_social_following_tab_title
            )

            override val tabTitle: StringOrRes
                get() = _tabTitle

            /**
             * Each call builds a new fragment instance, so the tab layout decides when a page
             * fragment is created.
             */
            override val fragmentProvider: () -> InvestmentSocialFollowingFragment = {
                InvestmentSocialFollowingFragment()
            }
        }

        object Followers : SocialTabPages() {
            private val _tabTitle = styledOrPlain(
                id = R.string.invest_social_follower_tab_title
            )

            override val tabTitle: StringOrRes
                get() = _tabTitle

            override val fragmentProvider: () -> InvestmentSocialFollowerFragment = {
                InvestmentSocialFollowerFragment()
            }
        }
    }

    /**
     * consumeIntentExtra
     * 
     * Passes the string extra of the intent, if present, to the view model and then
     * removes the extra from the intent
     */
    private fun consumeIntentExtra(intent: Intent?) {
        val extraKey = O.a(20522)
        if (intent?.hasExtra(extraKey) != null) {
            // getStringExtra gives null when the extra is missing or not a string, and then
            // viewModel.connect is not called.
            intent.getStringExtra(extraKey)?.let { id ->
                viewModel.connect(id)
            }
            // After removal, a later read of this same Intent finds no extra to pass on to the
            // view model.
            intent.removeExtra(extraKey)
        }
    }

    /**
     * setUpHeaderActions
     * 
     * Configures the two header buttons on the right for the social initiation as well as
     * the QR code scan, additionally configures the tabs on the screen and the time range
     */
    private fun setUpHeaderActions() {
        // Both toolbar actions pass this activity as the context, so the navigator starts its
        // screens from here.
        viewBinding.root.apply {
            addToolbarAction(
                iconRes = coreR.drawable.ic_plus_add_black,
                colorRes = designsystemR.color.text_primary,
                onClick = {
                    investmentNavigatorImpl.navigateToSocialInit(this@InvestmentSocialFollowActivity)
                }
            )
            addToolbarAction(
                iconRes = R.drawable.qr_code_scan,
                colorRes = designsystemR.color.text_primary,
                onClick = {
                    investmentNavigatorImpl.openSocialQrScan(this@InvestmentSocialFollowActivity)
                }
            )
        }

        viewBinding.tabLayout.apply {
            setPages(
                parentActivity = this@InvestmentSocialFollowActivity,
                listOf(SocialTabPages.Following, SocialTabPages.Followers)
            )
            // With exactly two pages, a limit of 2 keeps both page fragments alive while the user
            // swipes.
            setOffscreenPageLimit(2)
            // Each page change re-runs the visibility check, because the time range is shown only
            // on Following.
            addPageChangedListener { _, _ ->
                updateTimeRangeVisibility()
            }
        }

        viewBinding.timeRange.setUpTimeRange()
    }

    /**
     * onConnectionResult
     * 
     * Reacts to the value emitted by [InvestmentSocialFollowViewModel.connectResultData] and passes
     * the result to the navigator
     */
    private fun onConnectionResult(connectionResult: Result<InvestmentSocialMember.InvestmentSocialFollowingMember>) {
        // The result is passed on unchanged, and the navigator decides what to open for success or
        // failure.
        investmentNavigatorImpl.navigateToConnectionFromResult(
            context = this@InvestmentSocialFollowActivity,
            connectionResult = connectionResult
        )
    }

    /**
     * updateTimeRangeVisibility
     * 
     * Updates visibility for the time range selector
     */
    private fun updateTimeRangeVisibility() {
        when (viewBinding.tabLayout.selectedTabPage) {
            SocialTabPages.Following -> {
                // Example: Following is selected with 3 members and Historization enabled, so the
                // range is VISIBLE. With 0 members, or the flag off, it is GONE.
                viewBinding.timeRangeFrameLayout.visibility = if (
                    members.first.isEmpty() || !flippingState.isFeatureEnabled(Historization)
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            // Followers never shows the time range, whatever members holds.
            SocialTabPages.Followers -> {
                viewBinding.timeRangeFrameLayout.hide()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // Both observers are registered before consumeIntentExtra runs at the end of onCreate,
        // which is where viewModel.connect may be started.
        observe(viewModel.getConnectResultData, ::onConnectionResult)
        observe(viewModel.getCombinedFollows) {
            // The pair is stored before the visibility update because that method reads members
            // and not the emitted value.
            members = it
            updateTimeRangeVisibility()
        }
        registerInvestSync(viewModel)
        // Header actions and tabs are set up after setContentView, since they work on views in the
        // inflated binding.
        setUpHeaderActions()
        consumeIntentExtra(intent)
    }

    companion object
}

/*
 * Shows the card's spending caps in a tabbed pager, one page per limit velocity, plus a
 * description that depends on the member's offer tier. Launch options arrive as a parcelable
 * Params extra that is reread from the intent on every access, with defaults when it is absent.
 * onCreate sets the content view, observes the view model's member info to pick the tier text,
 * builds the pager, and then records the screen-opened event. Each page is an inner CapsPage whose
 * fragment factory carries that page's velocity and the activity's withdrawal-cap flag.
 */
package com.jalbenex.feature.lydiacard.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.tablayout.LydiaTabPage
import com.jalbenex.feature.limit.tracking.model.LimitTrackingReason
import com.jalbenex.feature.limit.tracking.model.LimitTrackingSource
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.impl.databinding.ActivityLydiaCardLimitsBinding
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitVelocity
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker
import com.jalbenex.feature.lydiacard.view.fragment.LydiaCardCapsPageFragment
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardLimitsViewModel
import com.jalbenex.feature.member.model.MemberInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class LydiaCardLimitsActivity : Hilt_LydiaCardLimitsActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips synchronisation
     * because access happens on the main thread through lifecycle and click callbacks.
     */
    private val binding: ActivityLydiaCardLimitsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLydiaCardLimitsBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<LydiaCardLimitsViewModel>()

    @Inject
    lateinit var tracker: LydiaCardTracker

    /**
     * Reread from the intent each time it is read. On API 33 and above the typed getter is used;
     * below that, the safe cast yields null for an absent extra or one of another type.
     */
    private val params: Params?
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_PARAMS, Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_PARAMS) as? Params
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        observe(viewModel.memberInfo, ::onMemberInfo)

        setupCapsPager()

        tracker.trackCardsLimitsOpened()
    }

    /**
     * With no params, the withdrawal cap is shown.
     */
    private val showWithdrawalCap get() = params?.showWithdrawalCap ?: true

    private fun setupCapsPager() {
        binding.seeLimitsButton.setOnClickListener {
            navigator.limitsNavigator.openLimits(this, LimitTrackingReason.CARD, LimitTrackingSource.APP)
        }

        with(binding.capsViewPager) {
            val pages = LydiaCardV2LimitVelocity.values().map { CapsPage(it) }
            // Pages follow values() order, so an ordinal equals its tab index. With no params the
            // first constant's tab is selected, which need not be MONTH, the default that Params
            // uses.
            val defaultPageIndex = params?.defaultVelocity?.ordinal ?: 0
            setPages(
                parentActivity = this@LydiaCardLimitsActivity,
                pages = pages,
                defaultSelectionIndex = defaultPageIndex,
            )
        }
    }

    private fun onMemberInfo(memberInfo: MemberInfo) {
        binding.versionLimitsSectionDescription.text = getString(
            when {
                memberInfo.lydiaOffer?.isBlack == true -> R.string.lydiacard_limits_activity_version_limits_section_description_black
                memberInfo.lydiaOffer?.isGreen == true -> R.string.lydiacard_limits_activity_version_limits_section_description_green
                memberInfo.lydiaOffer?.isBlue == true -> R.string.lydiacard_limits_activity_version_limits_section_description_blue
                else -> R.string.lydiacard_limits_activity_version_limits_section_description_free
            }
        )
    }

    @Parcelize
    data class Params(
        val defaultVelocity: LydiaCardV2LimitVelocity = LydiaCardV2LimitVelocity.MONTH,
        val showWithdrawalCap: Boolean = true,
    ) : Parcelable

    /**
     * Inner so the fragment factory can read the activity's showWithdrawalCap when a fragment is
     * created.
     */
    inner class CapsPage(val velocity: LydiaCardV2LimitVelocity) : LydiaTabPage {
        override val tabTitle: StringOrRes
            get() = when (velocity) {
                LydiaCardV2LimitVelocity.MONTH -> R.string.lydiacard_limits_activity_caps_monthly_tab_title.styledOrPlain()
                LydiaCardV2LimitVelocity.WEEK -> R.string.lydiacard_limits_activity_caps_weekly_tab_title.styledOrPlain()
                LydiaCardV2LimitVelocity.DAY -> R.string.lydiacard_limits_activity_caps_daily_tab_title.styledOrPlain()
            }

        /**
         * Each invocation builds a new fragment instance.
         */
        override val fragmentProvider: () -> Fragment
            get() = {
                LydiaCardCapsPageFragment.newInstance(velocity, showWithdrawalCap)
            }
    }

    companion object {
        private const val EXTRA_PARAMS = "PARAMS"
    }
}

/*
 * Shows a paged welcome carousel for the investment feature, with one fragment for each
 * InvestmentWelcomingPage entry and a progress bar bound to the pager. The previous and next
 * buttons act when the touch is released. Each first asks the progress bar to step, and the
 * activity leaves only when it cannot step further. Leaving forward stores a seen flag in shared
 * preferences, routes by the Params direction read from the launch intent, then finishes through
 * finishWithResultOk. Leaving backward falls through to normal back handling.
 */
package com.jalbenex.feature.investment.view.welcoming

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.extension.getStatusBarHeight
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.databinding.ActivityInvestmentWelcomingBinding
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import com.jalbenex.feature.investment.view.tracking.InvestTrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class InvestmentWelcomingActivity : Hilt_InvestmentWelcomingActivity() {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var investTracker: InvestTracker

    @Inject
    lateinit var investmentNavigator: InvestmentNavigatorImpl

    private val binding: ActivityInvestmentWelcomingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInvestmentWelcomingBinding.inflate(layoutInflater)
    }

    /**
     * Params is re-read from the intent on every access. API 33+ uses the typed getter, while
     * older versions use the untyped getter plus a safe cast. The trailing !! throws if the extra
     * is missing or is not a Params, so every launch must put one under PARAMS_WELCOMING.
     */
    private val params: Params
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PARAMS_WELCOMING, Params::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(PARAMS_WELCOMING) as? Params
        }!!

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        clearTitle()
        // Only the top padding is replaced, with the status bar height; the other three sides keep
        // their layout values.
        binding.investmentWelcomingContent.setPadding(
            binding.investmentWelcomingContent.paddingLeft,
            getStatusBarHeight(),
            binding.investmentWelcomingContent.paddingRight,
            binding.investmentWelcomingContent.paddingBottom,
        )

        binding.investmentViewPager.adapter = InvestmentWelcomingPagerAdapter()
        binding.progressBar.setUpWithViewPager(binding.investmentViewPager)
        binding.investmentViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // Position indexes the enum directly. It stays in range because the adapter's item
                // count is the same values().size.
                binding.poweredBy.root.setText(InvestmentWelcomingPage.values()[position].poweredBy)
            }
        })

        // Returning true consumes every touch event, so the button's own click handling is never
        // reached, and the action runs only on ACTION_UP.
        binding.prevNextButtons.previous.setOnTouchListener { _, event ->
            handleBackTouch(event)
            true
        }
        binding.prevNextButtons.next.setOnTouchListener { _, event ->
            handleNextTouch(event)
            true
        }
    }

    private fun handleNextTouch(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_UP) {
            // showNextPart returning false is treated as the end of the carousel; any other
            // release just advances the progress bar.
            if (!binding.progressBar.showNextPart()) {
                sharedPreferencesManager.putBoolean(INVEST_HAS_SEEN_CAROUSEL, true)
                when (params.direction) {
                    Direction.CHECKPOINTS -> {
                        // params.reason!! throws if a CHECKPOINTS launch carries no reason.
                        investmentNavigator.startRegistration(
                            context = this,
                            startRegistrationReason = params.reason!!,
                            skipInit = true,
                        )
                    }
                    Direction.CATALOG -> investmentNavigator.navigateToInvest(this)
                    // With no direction, nothing is opened and the activity still finishes below.
                    null -> Unit
                }
                finishWithResultOk()
            }
        }
    }

    private fun handleBackTouch(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_UP) {
            // When the progress bar cannot step back, the release is handled as a system back
            // press.
            if (!binding.progressBar.showPreviousPart()) {
                onBackPressed()
            }
        }
    }

    /**
     * There is one page per enum constant, in declaration order, so pager position n always maps
     * to values()[n].
     */
    private inner class InvestmentWelcomingPagerAdapter :
        FragmentStateAdapter(this@InvestmentWelcomingActivity) {

        override fun createFragment(position: Int): Fragment {
            val page = InvestmentWelcomingPage.values()[position]
            return InvestmentWelcomingFragment.newInstance(page)
        }

        override fun getItemCount(): Int = InvestmentWelcomingPage.values().size
    }

    enum class Direction {
        CHECKPOINTS,
        CATALOG,
    }

    @Parcelize
    data class Params(
        val direction: Direction? = null,
        val reason: InvestTrackingEvent.StartRegistrationReason? = null,
    ) : Parcelable

    companion object {
        const val PARAMS_WELCOMING = "PARAMS_WELCOMING"
        private const val INVEST_HAS_SEEN_CAROUSEL = "INVEST_HAS_SEEN_CAROUSEL"
    }
}

/*
 * Shows one offer page as a Compose screen inside the inflated layout, reading the page from the
 * arguments set by newInstance. The scroll offset lives in an activity-scoped view model, so the
 * screen reads and writes a position that outlives this fragment's view. The padding setters store
 * an inset only while the fragment is added. onViewCreated then reapplies the stored values to the
 * new view.
 */
package com.jalbenex.feature.lydiaoffer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker
import com.jalbenex.feature.lydiaoffer.ui.activity.SubscribeLydiaOfferActivity.LydiaOfferPage
import com.jalbenex.feature.lydiaoffer.ui.compose.LydiaOfferScreen
import com.jalbenex.feature.lydiaoffer.ui.viewmodel.SubscribeLydiaOfferActivityViewModel
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.FragmentLydiaOfferBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LydiaOfferFragment : Hilt_LydiaOfferFragment() {

    private val binding by fragmentViewBinding(FragmentLydiaOfferBinding::bind)

    @Inject
    lateinit var flippingState: FlippingState

    /**
     * These hold the last insets the setters applied, so onViewCreated can reapply them to a
     * freshly created view.
     */
    private var topPadding = 0
    private var bottomPadding = 0
    private var savedTopPadding: Int = 0
    private val viewModel by activityViewModels<SubscribeLydiaOfferActivityViewModel>()

    @Inject
    lateinit var tracker: LydiaOfferTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_lydia_offer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the page that newInstance stored under the same key; the cast throws if the
        // argument is missing or has another type.
        val page = requireArguments().get("PARAM_OFFER_PAGE") as LydiaOfferPage
        setTopPadding(topPadding)
        setBottomPadding(bottomPadding)
        binding.firstView.setContent {
            // Collecting as state makes a change to the shared offset recompose the screen at the
            // new position.
            val scrollPosition by viewModel.scrollPosition.collectAsState()
            // The plan and price are rebuilt on every recomposition of this content, using the
            // fragment's context each time.
            val plan = page.lydiaOfferPlan(flippingState, null, this.requireContext())
            val type = plan.lydiaVersionPlan.getPrice(context = requireContext())
            ElectrumTheme {
                // isLoading reads isResumed as a plain property at composition time, so it changes
                // only when something else triggers recomposition.
                LydiaOfferScreen(
                    isLoading = !isResumed,
                    scrollPosition = scrollPosition,
                    lydiaOfferPlan = plan,
                    priceType = type,
                    modifier = Modifier
                        .padding(bottom = ElectrumTheme.spacers.xs),
                    onScrollPosChange = { offset ->
                        viewModel.setScrollPosition(offset)
                    },
                    onAdvancedFeatureClick = { url ->
                        requireContext().openWebView(url)
                    }
                )
            }
        }
    }

    fun setBottomPadding(paddingBottom: Int) {
        // Returns before storing when the fragment is not added, so a value passed at that point
        // is dropped and never reapplied.
        if (!isAdded) return
        bottomPadding = paddingBottom
        val sv = binding.firstView
        sv.setPadding(
            sv.paddingLeft,
            sv.paddingTop,
            sv.paddingRight,
            paddingBottom
        )
    }

    fun setTopPadding(paddingTop: Int) {
        if (!isAdded) return
        topPadding = paddingTop
        savedTopPadding = paddingTop
        val sv = binding.firstView
        sv.setPadding(
            sv.paddingLeft,
            paddingTop,
            sv.paddingRight,
            sv.paddingBottom
        )
    }

    companion object {
        /**
         * Putting the page in the arguments lets onViewCreated read it again after the system
         * recreates the fragment.
         */
        fun newInstance(offerPage: LydiaOfferPage): LydiaOfferFragment = LydiaOfferFragment().apply {
            arguments = bundleOf("PARAM_OFFER_PAGE" to offerPage)
        }
    }
}

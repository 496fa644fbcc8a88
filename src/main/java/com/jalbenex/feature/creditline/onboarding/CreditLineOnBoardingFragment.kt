/*
 * Runs a paged credit-line onboarding flow in which a ViewPager2 shows one
 * CreditLineOnBoardingItem per OnBoardingItemState. The current page is the entry flagged
 * isCurrentPage in the items list of the activity-scoped view model. Next, back and swipes all
 * call selectPage, and the items observer then moves the pager and the progress indicator to
 * match. On the last page, next finishes the activity if a registration flag is already saved, and
 * otherwise shows a popup whose accept button tracks the choice, saves the flag, cancels the
 * credit-line sync, opens the credit request and finishes. setupPager in onResume reads
 * onBoardingViews, which only the items observer assigns.
 */
package com.jalbenex.feature.creditline.onboarding

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.feature.creditline.CreditLineNavigatorImpl
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.feature.creditline.impl.databinding.FragmentCreditLineOnboardingBinding
import com.jalbenex.feature.creditline.onboarding.view.OnBoardingItemState
import com.jalbenex.feature.creditline.tracking.CreditLineEvent
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditLineOnBoardingFragment : Hilt_CreditLineOnBoardingFragment() {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    @Inject
    lateinit var featureSynchronizer: FeatureSynchronizer
    @Inject
    lateinit var creditLineEventTracker: CreditLineEventTracker
    @Inject
    lateinit var creditLineNavigator: CreditLineNavigatorImpl

    /**
     * binding is valid only after onCreateView assigns _binding, and reading it while _binding is
     * null throws.
     */
    private var _binding: FragmentCreditLineOnboardingBinding? = null
    private val binding: FragmentCreditLineOnboardingBinding
        get() = _binding!!

    /**
     * This is lateinit and is only assigned by the items observer, so setupPager needs that
     * observer to have run before onResume.
     */
    private lateinit var onBoardingViews: List<OnBoardingItemState>

    private lateinit var adapter: CreditLineUnBoardingAdapter
    private val viewModelDelegate: CreditLineOnBoardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreditLineOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each resume sets a new adapter and registers another page
        // change callback.
        setupPager()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPagerButtons()

        binding.progress.setProgressColorResource(DesignSystemR.color.brand_primary)
        // The step grid is sized from the list present at view creation, and it gets 0 steps when
        // the view model has no list yet.
        binding.progress.setGridItemsCount(viewModelDelegate.items.value?.size ?: 0)
        observe(viewModelDelegate.items) { list ->
            onBoardingViews = list

            // For example, if the third item has isCurrentPage set, position is 2 and both the
            // pager and the progress indicator move to index 2.
            val position = list.indexOfFirst { it.isCurrentPage }
            binding.viewPager.setCurrentItem(position, true)
            binding.progress.setCurrentStep(position)
        }
    }

    private fun initPagerButtons() {
        binding.nextButton.setOnButtonClickListener {
            // Clicks are ignored until the view model has a list.
            val items = viewModelDelegate.items.value ?: return@setOnButtonClickListener

            val currentIndex = items.indexOfFirst { it.isCurrentPage }
            // With five items, lastIndex is 4, so a click on page 4 runs the registration check
            // instead of selecting page 5.
            if (currentIndex == items.lastIndex) {
                checkRegistrationAndProceed()
            } else {
                // This only updates the view model, and the items observer then scrolls the pager.
                viewModelDelegate.selectPage(currentIndex + 1)
            }
        }

        binding.backButton.setOnButtonClickListener {
            val items = viewModelDelegate.items.value
            // A missing list counts as the first page, so back finishes the activity.
            val currentIndex = items?.indexOfFirst { it.isCurrentPage } ?: 0
            if (currentIndex == 0) {
                requireActivity().finish()
            } else {
                viewModelDelegate.selectPage(currentIndex - 1)
            }
        }
    }

    private fun setupPager() {
        adapter = CreditLineUnBoardingAdapter(this, onBoardingViews)
        binding.viewPager.adapter = adapter

        // Keep the view model in sync with the selected page
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // ViewPager2 calls this for swipes and also for the observer's setCurrentItem, and
            // selectPage keeps the view model's current flag on the visible page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                viewModelDelegate.selectPage(position)
            }
        })
    }

    /**
     * Each state in pages maps to one item fragment in list order, and the page count is fixed
     * when the adapter is built.
     */
    inner class CreditLineUnBoardingAdapter(
        fragment: Fragment,
        val pages: List<OnBoardingItemState>,
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return pages.size
        }

        override fun createFragment(position: Int): Fragment {
            return CreditLineOnBoardingItem.newInstance(pages[position])
        }
    }

    private fun showAwarenessPopup() {
        val activity = requireActivity()
        val popup = LydiaPopup.create(activity, null)
        // The popup cannot be dismissed, so the user must pick one of the two buttons, and both of
        // them finish the activity.
        popup.dismissible = false

        popup.addTitle(
            title = StringOrRes.of(R.string.credit_line_credit_awareness_popup_title),
            description = StringOrRes.of(R.string.credit_line_credit_awareness_popup_description),
        )

        popup.addItem(
            LydiaDialogItem.Button(
                StringOrRes.of(R.string.credit_line_credit_awareness_popup_button_ok)
                    .resolve(popup.context),
                true,
                Gravity.CENTER,
                false,
            ).setOnClick {
                creditLineEventTracker.track(CreditLineEvent.CreditLineRiskAccepted)

                // Saving this flag makes any later next tap on the last page finish the activity
                // without showing the popup again.
                sharedPreferencesManager.putBoolean("CREDIT_LINE_REGISTRATION_STARTED", true)
                featureSynchronizer.cancelSync(SyncFeature.CREDIT_LINE)

                popup.dismiss()

                creditLineNavigator.openCreditLineRequest(requireContext())

                activity.finish()
            }
        )

        popup.addItem(
            LydiaDialogItem.Button(
                StringOrRes.of(R.string.credit_line_credit_awareness_popup_button_stop)
                    .resolve(popup.context),
                false,
                Gravity.CENTER,
                false,
            ).setOnClick {
                popup.dismiss()

                activity.finish()
            }
        )

        // The popup is shown only when the activity is not finishing and the popup is not already
        // up, and a null from getAppCompatActivity is treated as not finishing.
        val isFinishing = activity.getAppCompatActivity()?.isFinishing ?: false
        if (!isFinishing && !popup.isShowing) {
            popup.show()
        }
    }

    /**
     * If the saved flag is true the activity finishes directly, and if it is false or unset the
     * awareness popup is shown.
     */
    private fun checkRegistrationAndProceed() {
        if (sharedPreferencesManager.getBoolean("CREDIT_LINE_REGISTRATION_STARTED", false)) {
            requireActivity().finish()
        } else {
            showAwarenessPopup()
        }
    }
}

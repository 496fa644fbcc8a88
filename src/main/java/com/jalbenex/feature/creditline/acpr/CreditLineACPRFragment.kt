/*
 * Shows a series of loan question pages in a ViewPager2 whose content and position both come from
 * a view model shared with the host activity. Each emission of the question list builds a fresh
 * pager adapter, and each selected index moves the pager. Swiping is turned off, so page changes
 * come only from the view model. Each question type maps to its own page fragment.
 */
package com.jalbenex.feature.creditline.acpr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalbenex.core.extension.observe
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.feature.credit.acpr.view.ACPRKnowledgeView
import com.jalbenex.feature.credit.acpr.view.AdditionalDataView
import com.jalbenex.feature.credit.acpr.view.LoanQuestionView
import com.jalbenex.feature.credit.acpr.view.LoanQuestionViewWithInput
import com.jalbenex.feature.credit.acpr.view.page.ACPRInputFragment
import com.jalbenex.feature.credit.acpr.view.page.ACPROccupationsFragment
import com.jalbenex.feature.credit.acpr.view.page.knowledge.ACPRKnowledgeFragment
import com.jalbenex.feature.creditline.checkpoint.CreditLineCheckPointViewModel
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.feature.creditline.impl.databinding.FragmentCreditLineAcprBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
internal class CreditLineACPRFragment : Hilt_CreditLineACPRFragment() {

    /**
     * Binds to the view inflated in onCreateView, so that layout must match this binding class.
     */
    private val binding: FragmentCreditLineAcprBinding by fragmentViewBinding(FragmentCreditLineAcprBinding::bind)

    /**
     * Activity-scoped, so this fragment shares one instance with other fragments of the same
     * activity.
     */
    private val viewModel: CreditLineCheckPointViewModel by activityViewModels()

    /**
     * Assigned only in setupPager and replaced each time the question list is emitted.
     */
    private lateinit var adapter: CreditLineACPRPagerAdapter

    @Inject
    internal lateinit var memberProvider: Provider<Member>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_credit_line_acpr, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard when the fragment goes away, so one opened on an input page does
        // not stay up.
        KeyboardUtil.hideKeyboard(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.questions) {
            setupPager(it)
        }
        observePageIndex()
    }

    private fun setupPager(pages: List<LoanQuestionView>) {
        binding.viewPager.isUserInputEnabled = false
        // Keeps every page alive; with 5 questions, all 5 page fragments stay created.
        binding.viewPager.offscreenPageLimit = pages.size
        adapter = CreditLineACPRPagerAdapter(this, pages)
        binding.viewPager.adapter = adapter
    }

    private fun observePageIndex() {
        observe(viewModel.selectedIndex) {
            // The true flag animates the move to the new page.
            binding.viewPager.setCurrentItem(it, true)
        }
    }

    inner class CreditLineACPRPagerAdapter(
        fragment: Fragment,
        private val pages: List<LoanQuestionView>,
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = pages.size

        override fun createFragment(position: Int): Fragment {
            // Branches are tested top to bottom, so a page matching several types gets the first;
            // any other type throws.
            return when (val page = pages[position]) {
                is LoanQuestionView.OccupationView -> ACPROccupationsFragment.newInstance(page)
                is LoanQuestionViewWithInput -> ACPRInputFragment.newInstance(page)
                is AdditionalDataView -> {
                    // Unlike the other branches, this page is built without the question object.
                    CreditLineAdditionalInfoFragment()
                }
                is ACPRKnowledgeView -> {
                    ACPRKnowledgeFragment.newInstance(page)
                }
                else -> throw Exception("$page is not handled")
            }
        }
    }
}

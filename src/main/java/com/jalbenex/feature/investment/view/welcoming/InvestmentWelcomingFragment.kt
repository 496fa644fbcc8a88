/*
 * Renders one carousel page from the InvestmentWelcomingPage stored in its arguments: title,
 * description, category name, an optional more-assets view and a row for each example asset.
 * Instances must be built through newInstance, because onViewCreated reads the page back from that
 * bundle.
 */
package com.jalbenex.feature.investment.view.welcoming

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.jalbenex.core.extension.setTextOrHide
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.FragmentInvestmentWelcomingBinding
import com.jalbenex.feature.investment.impl.databinding.ItemInvestmentWelcomingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class InvestmentWelcomingFragment : Hilt_InvestmentWelcomingFragment() {

    private val binding: FragmentInvestmentWelcomingBinding by fragmentViewBinding(FragmentInvestmentWelcomingBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_investment_welcoming, container, false)

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no bundle was set, and the hard cast throws if the stored
        // value is absent or of another type.
        val welcomingPage = requireArguments().getSerializable(WELCOMING_PAGE) as InvestmentWelcomingPage

        binding.investmentAssetsTitle.setText(welcomingPage.title)
        binding.investmentAssetsDescription.setText(welcomingPage.description)
        binding.investmentAssetsName.setText(welcomingPage.categoryName)
        binding.investmentAssetsMore.isVisible = welcomingPage.moreAssets

        welcomingPage.assetsExample.forEachIndexed { index, item ->
            ItemInvestmentWelcomingBinding.inflate(layoutInflater, binding.investmentAssetsList, false).apply {
                val assetIcon = item.assetImage
                // The icon is shown only when the item has an image; rows without one keep the
                // layout's default icon visibility.
                if (assetIcon != null) {
                    investmentAssetIcon.show()
                    investmentAssetIcon.setImageResource(assetIcon)
                }
                // A space and an em dash are appended to the name only when a symbol follows it,
                // so a name without a symbol stays bare.
                investmentAssetsTitle.text = getString(item.nameRes).plus(if (item.symbolRes != null) " \u2014" else "")
                investmentAssetsSymbol.setTextOrHide(item.symbolRes?.let { getString(it) })

                binding.investmentAssetsList.addView(root, index)
            }
        }
    }

    companion object {

        private const val WELCOMING_PAGE = "WELCOMING_PAGE"

        fun newInstance(welcomingPage: InvestmentWelcomingPage): InvestmentWelcomingFragment = InvestmentWelcomingFragment().apply {
            arguments = bundleOf(WELCOMING_PAGE to welcomingPage)
        }
    }
}

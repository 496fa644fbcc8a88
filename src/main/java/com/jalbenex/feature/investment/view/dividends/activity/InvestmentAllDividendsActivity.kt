/*
 * Shows every dividend grouped by year, driven by the request state the activity's view model
 * exposes. The activity reads dividendsState inside a themed surface: loading shows a progress
 * dialog, success hides it and renders AllDividendsScreen, and error hides it and only logs.
 * AllDividendsScreen puts a classic header view above a LazyColumn in which each year gives one
 * section row followed by one row per corporate action. Each row is an inflated view binding
 * hosted through AndroidView, and tapping a dividend row passes it to the injected navigator to
 * open a detail bottom sheet.
 */
package com.jalbenex.feature.investment.view.dividends.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.result.Result
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.jalbenex.core.extension.loadUrlImage
import com.jalbenex.core.extension.printDateTimeSlash
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout
import com.jalbenex.feature.investment.formatEuroAmount
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.ItemDividendSectionBinding
import com.jalbenex.feature.investment.impl.databinding.ItemInvestDividendBinding
import com.jalbenex.feature.investment.model.InvestmentPerformance
import com.jalbenex.feature.investment.model.dividend.InvestmentYearlyDividends

@AndroidEntryPoint
class InvestmentAllDividendsActivity :
    Hilt_InvestmentAllDividendsActivity() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and kept across
     * configuration changes.
     */
    val viewModel: InvestmentAllDividendsActivityViewModel by viewModels()

    /**
     * Set by Hilt field injection, so it must not be read before super.onCreate has run.
     */
    @Inject
    lateinit var investNavigator: InvestmentNavigatorImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ElectrumTheme {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.surface
                ) {
                    // The branch below is picked from whatever state value composition reads at
                    // this moment.
                    val dividendsRequestState = viewModel.dividendsState.value
                    when (dividendsRequestState) {
                        is Result.Success -> {
                            // The progress dialog calls run directly during composition, so they
                            // repeat on each recomposition while the state stays the same.
                            dismissProgressDialog()
                            AllDividendsScreen(
                                navigator = investNavigator,
                                dividendList = dividendsRequestState.data
                            )
                        }
                        is Result.Error -> {
                            dismissProgressDialog()
                            // Nothing is drawn for the error case, so the surface stays empty and
                            // the exception only reaches the verbose log.
                            logVerbose("Case ${dividendsRequestState.exception} error in all dividends call")
                        }
                        is Result.Loading -> {
                            showProgressDialog()
                        }
                    }
                }
            }
        }
    }

}

@Composable
fun AllDividendsScreen(
    navigator: InvestmentNavigatorImpl,
    dividendList: List<InvestmentYearlyDividends>
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The header is a classic view, so it is created once in the factory and given its title
        // from a string resource there.
        AndroidView(
            modifier = Modifier.wrapContentSize(),
            factory = { context ->
                HeaderConstraintLayout(context).apply {
                    setBackgroundSystemEnabled(true)
                    setHeaderTitle(context.getString(R.string.invest_dividends_all_dividends_title))
                }
            },
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // For each year this adds one section row plus one row per corporate action, so two
            // years with 3 and 2 actions give 2 + 5 = 7 rows in order.
            dividendList.forEach { yearlyDividend ->
                item {
                    // The yearly total is always wrapped with the flag true and Type.UP, so every
                    // year's total shows as an upward performance whatever its amount.
                    YearlyDividendSection(
                        year = yearlyDividend.year,
                        total = InvestmentPerformance(
                            yearlyDividend.totalAmount,
                            true,
                            InvestmentPerformance.Type.UP
                        )
                    )
                }
                // The lambda parameter is the index within this year's corporate actions and is
                // used to look up the dividend.
                items(yearlyDividend.corporateActions.size) {
                    val dividend = yearlyDividend.corporateActions[it]
                    // All texts, the logo and the click listener are bound only inside the
                    // factory, when the row view is created.
                    AndroidView(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(ElectrumTheme.spacers.l),
                        factory = { context ->
                            val itemInvestDividendBinding = ItemInvestDividendBinding.inflate(
                                LayoutInflater.from(context)
                            ).apply {
                                itemInvestDividendName.text = dividend.assetName
                                // Fills the string resource with the euro-formatted amount and the
                                // date printed with slashes.
                                itemInvestDividendDescription.text =
                                    context.getString(
                                        R.string.invest_dividend_earned_info,
                                        dividend.amount.formatEuroAmount(),
                                        dividend.date.printDateTimeSlash(),
                                    )
                                dividendIcon.loadUrlImage(dividend.logoUrl)
                                root.setOnClickListener {
                                    // Hands the row's own dividend and the view's context to the
                                    // navigator, always with true as the third argument.
                                    navigator.showDividendDetailBottomSheet(context, dividend, true)
                                }
                            }
                            itemInvestDividendBinding.root
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun YearlyDividendSection(
    year: String,
    total: InvestmentPerformance,
) {
    // The section header sits on a fully opaque black background, with medium padding inside it.
    AndroidView(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 1f))
            .padding(ElectrumTheme.spacers.m),
        factory = { context ->
            val dividendSectionBinding = ItemDividendSectionBinding.inflate(
                LayoutInflater.from(context)
            ).apply {
                sectionTitle.text = year
                investYearlyDividendsTotal.setPerformance(total)
            }
            dividendSectionBinding.root
        }
    )
}

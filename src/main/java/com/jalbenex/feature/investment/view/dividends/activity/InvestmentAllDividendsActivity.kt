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

@AndroidEntryPoint
class InvestmentAllDividendsActivity :
    Hilt_InvestmentAllDividendsActivity() {

    /**
     * viewModels() keeps one instance across configuration changes, so a recreated activity keeps
     * the same dividends state.
     */
    val viewModel: InvestmentAllDividendsActivityViewModel by viewModels()

    @Inject
    lateinit var navigator: InvestmentNavigatorImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects navigator during super.onCreate, so it must not be read before this call.
        super.onCreate(savedInstanceState)

        setContent {
            ElectrumTheme {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.surface
                ) {
                    val dividendsRequestState = viewModel.dividendsState.value
                    when (dividendsRequestState) {
                        is Result.Success -> {
                            // Both Success and Error dismiss the progress dialog; without this it
                            // would stay shown once Loading ends.
                            dismissProgressDialog()
                            AllDividendsScreen(
                                navigator = navigator,
                                it = dividendsRequestState.data
                            )
                        }
                        is Result.Error -> {
                            dismissProgressDialog()
                            // On error nothing is composed inside the Surface; the failure is only
                            // logged.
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

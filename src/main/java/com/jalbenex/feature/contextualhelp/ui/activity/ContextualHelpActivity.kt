/*
 * Shows a help screen for one transaction: the activity reads transaction details from the intent
 * extra "params", builds the screen's subtitle from them and renders the view model's UI state,
 * with a loader while that state is loading. User actions come back from the main view through
 * three callbacks. Each callback first reports the origin and transaction type to the tracker,
 * then opens the help bot, the help center or a web view. When the extra is missing, every derived
 * text falls back to an empty string.
 */
package com.jalbenex.feature.contextualhelp.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.openWebView
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.template.loader.ElectrumLoader
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.contextualhelp.api.tracking.ContextualHelpTracker
import com.jalbenex.feature.contextualhelp.domain.model.ActionType
import com.jalbenex.feature.contextualhelp.impl.R
import com.jalbenex.feature.contextualhelp.ui.viewmodel.ContextualHelpViewModel
import com.jalbenex.feature.helpbot.HelpBotNavigator
import com.jalbenex.feature.helpcenter.api.ui.HelpCenterNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import unnamed.ContextualHelpMainView

@AndroidEntryPoint
class ContextualHelpActivity : Hilt_ContextualHelpActivity() {

    @Inject
    lateinit var helpCenterNavigator: HelpCenterNavigator

    @Inject
    lateinit var contextualHelpTracker: ContextualHelpTracker

    @Inject
    lateinit var helpBotNavigator: HelpBotNavigator

    /**
     * Arguments a caller puts into the launching intent under the "params" key; getParams reads
     * them back from the same key.
     */
    @Parcelize
    data class Params(
        val amount: String,
        val receiverName: String,
        val date: String,
        val transactionType: String,
        val dynamicFilters: List<String>
    ) : Parcelable

    companion object {}

    private val viewModel: ContextualHelpViewModel by viewModels()

    /**
     * A getter, so the intent extra is parsed again on every access; it yields null when the extra
     * is absent or holds another type.
     */
    private val params: Params? get() = intent.getParams()
    /**
     * Falls back to an empty string, so the tracking calls below still get a non-null value when
     * no params were passed.
     */
    private val transactionType get() = params?.transactionType.orEmpty()

    /**
     * Tracks first, then opens the help bot with isContactHuman set to true.
     */
    private fun onContactSupportClicked(origin: String) {
        contextualHelpTracker.track(origin, transactionType)
        helpBotNavigator.openHelpBot(this, isContactHuman = true)
    }

    private fun onItemClicked(
        actionType: ActionType,
        onAction: String,
        origin: String,
        hasDynamicFilters: Boolean
    ) {
        // The last two arguments are always opposites: for hasDynamicFilters = true the tracker
        // gets (true, false), and for false it gets (false, true).
        contextualHelpTracker.track(
            origin,
            transactionType,
            onAction,
            hasDynamicFilters,
            !hasDynamicFilters
        )
        // Only WEBVIEW triggers navigation, with onAction used as the address; other action types
        // are tracked but cause no further action.
        when (actionType) {
            ActionType.WEBVIEW -> {
                openWebView(onAction)
            }

            else -> {}
        }
    }

    /**
     * Same order as the other handlers: the tracking event is sent before the help center is
     * opened.
     */
    private fun onNavigateToHelpCenterClicked(origin: String) {
        contextualHelpTracker.track(origin, transactionType)
        helpCenterNavigator.openHelpCenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Collecting with the lifecycle stops updates while the activity is below the started
            // state; each new state recomposes this content.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // With no params, all three arguments become empty strings, so the subtitle keeps only
            // the resource's fixed text.
            val subTitle = stringResource(
                id = R.string.receipt_help_subtitle,
                params?.amount.orEmpty(),
                params?.receiverName.orEmpty(),
                params?.date.orEmpty()
            )
            ElectrumTheme {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    ElectrumSubPageStringScaffold(
                        title = stringResource(id = R.string.receipt_help_title),
                        subtitle = subTitle,
                        showBackButton = true,
                        onBackClick = { onBackPressed() },
                    ) { _ ->
                        if (uiState.isLoading) {
                            ElectrumLoader(modifier = Modifier.align(Alignment.Center))
                        } else {
                            val spacers = ElectrumTheme.spacers
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(Alignment.CenterVertically)
                                    .padding(spacers.m, spacers.s),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The lambdas only forward their arguments to the activity's
                                // private handlers, which keeps tracking and navigation out of the
                                // composable.
                                ContextualHelpMainView(
                                    state = uiState,
                                    onItemClicked = { actionType, onAction, origin, hasDynamicFilters ->
                                        onItemClicked(
                                            actionType = actionType,
                                            onAction = onAction,
                                            origin = origin,
                                            hasDynamicFilters = hasDynamicFilters
                                        )
                                    },
                                    onNavigateToHelpCenterClicked = { origin ->
                                        onNavigateToHelpCenterClicked(
                                            origin = origin
                                        )
                                    },
                                    onContactSupportClicked = { origin ->
                                        onContactSupportClicked(origin = origin)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The suppression covers the untyped getParcelableExtra overload that older API levels require.
 */
@Suppress("DEPRECATION")
private fun Intent.getParams(): ContextualHelpActivity.Params? {
    // From API 33 (TIRAMISU) onward, the typed overload returns Params directly, or null when the
    // extra is absent.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(
            "params",
            ContextualHelpActivity.Params::class.java
        )
    } else {
        // Before API 33, the extra is read as a plain Parcelable, and the as? cast turns a value
        // of any other type into null.
        getParcelableExtra<Parcelable>("params") as? ContextualHelpActivity.Params
    }
}

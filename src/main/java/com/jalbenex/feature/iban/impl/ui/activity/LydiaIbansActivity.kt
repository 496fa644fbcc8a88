/*
 * Shows the user's accounts as a Compose list, each row either opening that account's IBAN details
 * or offering to activate an IBAN. LydiaIbansViewModel supplies the account list, the KYC flag and
 * a loading flag as LiveData, and the screen recomposes as they change. AccountViewModel creates
 * dedicated IBANs and reports failures through an event stream that onCreate subscribes to. Row
 * taps branch on KYC status and account type into the detail screen, an activation popup or the
 * KYC flow, and IbanTracker records screen and detail openings.
 */
package com.jalbenex.feature.iban.impl.ui.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.showDefaultErrorDialog
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItem
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItemShimmer
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles.ElectrumCardItemStyle
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.viewmodel.AccountViewModel
import com.jalbenex.feature.iban.impl.R
import com.jalbenex.feature.iban.impl.ui.viewmodel.LydiaIbansViewModel
import com.jalbenex.feature.iban.model.IbanCreationErrorState
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.iban.view.params.IbanListActivityParams
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LydiaIbansActivity : Hilt_LydiaIbansActivity() {

    @Inject
    lateinit var kycNavigator: KycNavigator

    @Inject
    lateinit var ibanTracker: IbanTracker

    private val ibanViewModel: LydiaIbansViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()

    /**
     * Read once, on first access, from the "PARAMS" intent extra; the typed overload is used from
     * API 33 and a safe cast before it, so a missing or mistyped extra yields null.
     */
    private val params by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS", IbanListActivityParams.Params::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("PARAMS") as? IbanListActivityParams.Params
        }
    }

    @Composable
    private fun IbanListScreen() {

        val ibanState by ibanViewModel.state.observeAsState()
        val loading by ibanViewModel.loading.observeAsState()

        // A null state counts as not KYC, so until state arrives every row shows the activate
        // button and the callout shows the non-KYC text.
        val kyc = ibanState?.isKYC ?: false

        val title = stringResource(R.string.lydia_ibans_activity_title)
        ElectrumSubPageStringScaffold(
            title = title,
            onBackClick = { finish() },
            hasLazyContent = true
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                item {
                    callout(
                        modifier = Modifier
                            .padding(bottom = ElectrumTheme.spacers.m)
                            .padding(horizontal = ElectrumTheme.spacers.m),
                        description = stringResource(
                            id = if (kyc) {
                                R.string.lydia_ibans_activity_callout_description
                            } else {
                                R.string.lydia_iban_list_not_kyc_callout_description
                            }
                        ),
                        type = ElectrumCalloutType.Neutral,
                        textAlign = TextAlign.Center
                    )
                }

                // Ten placeholder rows appear only while loading is exactly true; a null value
                // shows none, and they sit above any accounts already present.
                if (loading == true) {
                    items(10) { ElectrumCardItemShimmer() }
                }

                ibanState?.accountsV2?.let { accountList ->
                    items(accountList.size) { index ->
                        val showDivider = index != accountList.size - 1
                        val item = accountList[index]
                        // An IBAN is taken only for a KYC user and only from SubAccount or
                        // LydiaAccount; any other account type, and every account of a non-KYC
                        // user, falls to the activate row.
                        val iban = if (kyc) {
                            when (item) {
                                is SubAccount -> item.iban
                                is LydiaAccount -> item.iban
                                else -> null
                            }
                        } else null

                        // An IBAN object whose iban string is empty is treated like a missing one
                        // and gets the activate button.
                        if (iban != null && iban.iban.isNotEmpty()) {
                            ElectrumCardItem(
                                title = item.name,
                                subtitle = iban.maskedIban,
                                style = ElectrumCardItemStyle(
                                    titleColor = ElectrumTheme.colors.text.primary
                                ),
                                onClick = { onAccountClicked(item, iban.iban) },
                                showDivider = showDivider
                            )
                        } else {
                            ElectrumCardItem(
                                title = item.name,
                                style = ElectrumCardItemStyle(
                                    titleColor = ElectrumTheme.colors.text.primary,
                                    endLineStyle = EndLineStyle.Button(
                                        text = stringResource(id = com.jalbenex.designsystem.R.string.electrum_card_item_status_to_activate)
                                    )
                                ),
                                onClick = { onEnableIban(item, kyc) },
                                showDivider = showDivider
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the detail opening with the account's tracking type, then navigates; for a MainAccount
     * the IBAN string is replaced by null.
     */
    private fun onAccountClicked(item: AccountV2, iban: String) {
        ibanTracker.trackDetailScreenOpened(
            reason = IbanTracker.Reason.ALL_IBANS,
            accountType = AccountTrackingEvent.AccountType.fromAccount(item)
        )
        navigator.ibanNavigator.navigateToLydiaIbanActivity(
            context = this,
            iban = iban.takeIf { item !is MainAccount }
        )
    }

    private fun onEnableIban(item: AccountV2, isKYC: Boolean) {
        // Only a KYC user tapping a SubAccount they own gets the activation popup, whose confirm
        // action asks AccountViewModel to create the IBAN; failures come back through
        // onIbanCreationError.
        if (isKYC && item is SubAccount && item.isOwnedByUser()) {
            navigator.accountNavigator.showActivateAccountPopup(this@LydiaIbansActivity, item) {
                accountViewModel.createDedicatedIbanFromAccount(item)
            }
        } else {
            // A non-KYC user is sent to the KYC flow; a KYC user tapping any other account falls
            // through here and nothing happens.
            if (!isKYC) {
                kycNavigator.navigateToKyc(
                    activity = this,
                    trackingParams = KycInitTrackingParams(
                        trackingReason = "all_ibans_activate_iban",
                        trackingSource = "app"
                    )
                )
            }
        }
    }

    /**
     * Maps the creation failure to a dialog: RemediationNeeded opens the IBAN save error popup,
     * Unknown the generic error dialog.
     */
    private fun onIbanCreationError(state: IbanCreationErrorState) {
        when (state) {
            is IbanCreationErrorState.RemediationNeeded -> {
                navigator.ibanNavigator.showIbanSaveErrorPopup(this)
            }

            is IbanCreationErrorState.Unknown -> {
                showDefaultErrorDialog()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribes to dedicated IBAN creation failures, which follow the activation popup's
        // confirm action.
        observeEvents(accountViewModel.ibanCreationError, ::onIbanCreationError)

        setContent {
            ElectrumTheme {
                IbanListScreen()
            }
        }
        // The screen-opened event is sent on each onCreate, recreations included, but only when
        // the params and their tracking source are both non-null.
        params?.ibanTrackingSource?.let {
            ibanTracker.trackAllIbansScreenOpened(ibanTrackingSource = it)
        }
    }
}

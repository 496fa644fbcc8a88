/*
 * Builds the state for the card widget on the home screen and keeps it up to date. Seven observed
 * sources feed one combine: the selected account, the default card, the member, the member's
 * offer, the card list, the chosen wallet design and the show-initials preference. From these it
 * builds a single OfferState.Loaded with the ordered card designs, the owner's initials and the
 * wallet settings. Until that first result arrives, the state is a Loading value read
 * synchronously from shared preferences. The remaining public methods write the user's choices
 * back to shared preferences, the design use case or the DataStore.
 */
package com.jalbenex.feature.lydiacardwidget.ui.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.combine
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.featureflipping.lydiacard.LydiaCardWidgetFeatureFlippling
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.checkpointCustomisationDone
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.usecase.ObserveSelectedAccount
import com.jalbenex.feature.lydiacard.domain.usecase.ObserveUserDefaultCard
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.lydiacardwidget.ObserveLydiaCardWidgetWalletDesign
import com.jalbenex.feature.lydiacardwidget.SeLydiaCardWidgetWalletDesign
import com.jalbenex.feature.lydiacardwidget.domain.model.OfferState
import com.jalbenex.feature.lydiacardwidget.domain.usecase.SeLydiaCardWidgetWalletDesignImpl
import com.jalbenex.feature.lydiacardwidget.ui.view.component.model.LydiaCardWidgetDesignType
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.home.api.BankHomeTracker
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import app.strings.O
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.jalbenex.core.extension.combineSeven
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
internal class LydiaCardWidgetViewModel @Inject constructor(
    observeMember: ObserveMember,
    observeMemberInfo: ObserveMemberInfo,
    observeSelectedAccount: ObserveSelectedAccount,
    observeUserDefaultCard: ObserveUserDefaultCard,
    observeLydiaCards: ObserveLydiaCards,
    observeLydiaCardWidgetWalletDesign: ObserveLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign>,
    private val flippingState: FlippingState,
    private val seLydiaCardWidgetWalletDesign: SeLydiaCardWidgetWalletDesignImpl,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val bankHomeTracker: BankHomeTracker,
    private val dataStorePreferenceStorage: DataStorePreferenceStorage,
) : ViewModel() {

    /**
     * The selected account and the default card come in through asFlow tied to viewModelScope,
     * while the member, member info and cards use executeLive and keep only success values.
     */
    private val selectedAccountFlow = observeSelectedAccount.asFlow(Unit, viewModelScope)
    private val memberFlow = observeMember.executeLive(Unit).toSuccessValues().asFlow()
    private val memberInfoFlow = observeMemberInfo.executeLive(Unit).toSuccessValues().asFlow()
    private val defaultCardFlow = observeUserDefaultCard.asFlow(Unit, viewModelScope)
    private val lydiaCardsFlow = observeLydiaCards.executeLive(Unit).toSuccessValues().asFlow()

    /**
     * Reduces the account to the fields the widget shows, and starts the state flow with null as
     * its first value.
     */
    private val selectedPaymentSourceInfoState = selectedAccountFlow
        .map { account ->
            OfferState.Loaded.SelectedPaymentSourceInfo(
                emitterType = account.lydiaAccount.meansCode,
                emitterId = account.lydiaAccount.label
            )
        }
        .distinctUntilChanged()
        .toStateFlow(viewModelScope, null)

    /**
     * The Sumeria offer design. It is SumeriaBlack only when the offer's isBlack is true, and
     * SumeriaClassic when member info is absent or isBlack is false or null.
     */
    private val designTypeFlow = memberInfoFlow.map { memberInfo ->
        if (memberInfo.orNull()?.lydiaOffer?.isBlack == true)
            LydiaCardWidgetDesignType.SumeriaBlack
        else {
            LydiaCardWidgetDesignType.SumeriaClassic
        }
    }.distinctUntilChanged()

    /**
     * Every design this flow emits is reported to the tracker, as long as the combine below is
     * collecting it.
     */
    private val walletDesignFlow = observeLydiaCardWidgetWalletDesign.asFlow(Unit, viewModelScope)
        .onEach { design ->
            bankHomeTracker.trackWalletDesignSelected(walletDesignName = design.customAssetKey)
        }

    /**
     * Publishes the SHOW_WALLET_INITIALS preference as a flow, defaulting to true. It emits the
     * current value first, then re-reads the preference whenever that key changes. The listener is
     * removed when collection stops. An unlimited buffer keeps trySend from dropping values.
     */
    private val showInitialsFlow = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "SHOW_WALLET_INITIALS") {
                trySend(sharedPreferencesManager.getPreferences().getBoolean("SHOW_WALLET_INITIALS", true))
            }
        }

        sharedPreferencesManager.getPreferences().registerOnSharedPreferenceChangeListener(listener)

        send(sharedPreferencesManager.getPreferences().getBoolean("SHOW_WALLET_INITIALS", true))

        awaitClose {
            sharedPreferencesManager.getPreferences()
                .unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.buffer(Channel.UNLIMITED)

    /**
     * Builds one Loaded state from the latest value of each of the seven sources, and drops any
     * result equal to the previous one.
     */
    private val offerStateFlow = combineSeven(
        selectedPaymentSourceInfoState,
        defaultCardFlow,
        memberFlow,
        designTypeFlow,
        lydiaCardsFlow,
        walletDesignFlow,
        showInitialsFlow
    ) {
            selectedPaymentSourceInfo,
            defaultCard,
            member,
            designType,
            cards,
            walletDesign,
            showInitials,
        ->
        val defaultCard = defaultCard.orNull()?.takeIf { it.isPhysical || it.isDigitallyWalleted }

        // Example: the cards are A (physical, id 1), B (neither, id 2), A again and C (walleted,
        // id 3), and C is the default. Filtering, then removing duplicates and the default, leaves
        // [A]. The ordered list is then [C, A].
        val filteredCards = cards
            .filter { it.isPhysical || it.isDigitallyWalleted }
            .distinctBy { it.id }
            .filter { it.id != defaultCard?.id }
            .toList()

        // The default card, when there is one, is always shown first
        val orderedCards = buildList {
            addAll(filteredCards)
            if (defaultCard != null) {
                add(index = 0, defaultCard)
            }
        }

        // Each card gets its own design type. If no card is eligible, the widget still shows one
        // SumeriaClassic entry with no card.
        val lydiaCardWidgetCardDesigns = orderedCards.map { card ->
            OfferState.Loaded.LydiaCardWidgetCardDesign(
                card = card,
                designType = resolveDesignType(
                    defaultCard = card,
                    cards = cards,
                    designOffer = designType,
                ),
            )
        }.takeIf { it.isNotEmpty() } ?: listOf(
            OfferState.Loaded.LydiaCardWidgetCardDesign(
                designType = LydiaCardWidgetDesignType.SumeriaClassic
            )
        )

        // This check looks at the unfiltered card list, so filtering does not affect it.
        val isPhysicalCard = cards.any { card -> card.isPhysical }
        // The owner label is the first letter of the first name, a dot, then the first letter of
        // the last name. For a name starting with J and a surname starting with D, it gives "J.D".
        // When either name is empty, the O.a(25378) string takes that letter's place.
        val owner = with(member) { "${firstName.firstOrNull() ?: O.a(25378)}.${lastName.firstOrNull() ?: O.a(25378)}" }
        OfferState.Loaded(
            selectedPaymentSourceInfo = selectedPaymentSourceInfo,
            initials = owner,
            hasPhysicalCard = isPhysicalCard,
            walletDesign = walletDesign,
            showInitials = showInitials,
            lydiaCardWidgetCardDesigns = lydiaCardWidgetCardDesigns
        )
    }.distinctUntilChanged().toStateFlow(
        viewModelScope,
        OfferState.Loading(
            LydiaCardWidgetWalletDesign.findBySkinId(
                sharedPreferencesManager.getInt("WALLET_DESIGN", 1)
            ),
            sharedPreferencesManager.getBoolean("SHOW_WALLET_INITIALS", true)
        )
    )

    /**
     * When the flag is off, the result is always the offer design. When it is on, the passed
     * card's own design decides. Only when that card is null does the search fall back to the
     * first card of each design, in the listed order. If no card matches any of them, the offer
     * design is returned.
     */
    private fun resolveDesignType(
        defaultCard: LydiaCardV2?,
        cards: List<LydiaCardV2>,
        designOffer: LydiaCardWidgetDesignType,
    ): LydiaCardWidgetDesignType {
        val isEnabled = flippingState.isFeatureEnabled(
            LydiaCardWidgetFeatureFlippling.HomepageCardAccessLinkedToMainCard
        )

        if (isEnabled) {
            // Without a default card, fall back to the first card of a design, by priority
            val resolvedCard =
                defaultCard
                    ?: cards.firstOrNull { it.design == Design.SUMERIA_BLACK }
                    ?: cards.firstOrNull { it.design == Design.SUMERIA_CLASSIC }
                    ?: cards.firstOrNull { it.design == Design.PARIS2024 }
                    ?: cards.firstOrNull { it.design == Design.BLUE }
                    ?: cards.firstOrNull { it.design == Design.GREEN }
                    ?: cards.firstOrNull { it.design == Design.BLUE }
                    ?: return designOffer

            // The mapping from card design to widget design. SUMERIA_CLASSIC and any design not
            // listed here fall through to SumeriaClassic.
            return when (resolvedCard.design) {
                Design.BLACK -> LydiaCardWidgetDesignType.LydiaBlack
                Design.BLUE -> LydiaCardWidgetDesignType.LydiaBlue
                Design.GREEN -> LydiaCardWidgetDesignType.LydiaGreen
                Design.SUMERIA_BLACK -> LydiaCardWidgetDesignType.SumeriaBlack
                Design.PARIS2024 -> LydiaCardWidgetDesignType.Paris2024
                Design.DUO_LEFT,
                Design.DUO_RIGHT,
                -> LydiaCardWidgetDesignType.LydiaDuo
                else -> LydiaCardWidgetDesignType.SumeriaClassic
            }
        }

        return designOffer
    }

    /**
     * Returns the same StateFlow on every call, so all collectors share one upstream subscription.
     */
    fun getOfferState(): StateFlow<OfferState> {
        return offerStateFlow
    }

    fun setShowInitials(showInitials: Boolean) {
        // The write runs on the IO dispatcher, so the preference write does not block the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            sharedPreferencesManager.putBoolean(O.a(23981), showInitials)
        }
    }

    /**
     * Hands the design to the use case, which runs the save itself. Nothing is launched in
     * viewModelScope here.
     */
    fun saveWalletDesign(lydiaCardWidgetWalletDesign: LydiaCardWidgetWalletDesign) {
        seLydiaCardWidgetWalletDesign.launch(
            SeLydiaCardWidgetWalletDesign.Params(
                lydiaCardWidgetWalletDesign = lydiaCardWidgetWalletDesign
            )
        )
    }

    /**
     * Sets the customisation checkpoint to true, and only once. The read comes first, so a
     * checkpoint that is already set is never written again.
     */
    fun markWalletDesignChoiceVisited() {
        viewModelScope.launch {
            val isWalletDesignChoiceVisited = dataStorePreferenceStorage
                .getValue(checkpointCustomisationDone, false)

            if (!isWalletDesignChoiceVisited) {
                dataStorePreferenceStorage.putValue(checkpointCustomisationDone, true)
            }
        }
    }
}

/*
 * Creates a virtual card on request and reports the outcome to observers, while also mirroring the
 * member's verified state. createVCard first settles the emitter: it either borrows the main
 * account or uses the given pair, or it only logs when the id is missing. proceed then fetches
 * optional member info to choose the card design and calls CreateVirtualCard. Every success or
 * failure is posted to cardResult as a new Event. Separately, a member-info subscription started
 * at construction keeps the verified state current.
 */
package com.jalbenex.feature.lydiacard

import android.os.Bundle
import com.jalbenex.feature.lydiaoffer.domain.model.isEligibleToSumeriaBlackCard
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.lydiacard.network.usecase.CreateVirtualCard
import com.jalbenex.feature.lydiacard.view.model.CreateVirtualCardNoEmitterIDException
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.GetMemberInfo
import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreateVCardViewModel @Inject constructor(
    private val createVirtualCard: CreateVirtualCard,
    private val getMainAccount: GetMainAccount,
    observeMemberInfo: GetMemberInfo,
    private val getOptionalMemberInfoSingle: GetOptionalMemberInfoSingle,
) : BaseViewModel() {

    /**
     * Outcomes posted through cardResult, each wrapped in its own Event.
     */
    sealed class CreateVCardFromBottomSheetResult {
        data object Default : CreateVCardFromBottomSheetResult()
        /**
         * trackingBundle holds the caller's source and reason under the keys "Source" and
         * "reason", and displayPan is passed through from createVCard unchanged.
         */
        class Success(
            val trackingBundle: Bundle,
            val virtualCardTypeKey: String,
            val lydiaCardV2: LydiaCardV2,
            val displayPan: Boolean,
        ) : CreateVCardFromBottomSheetResult()

        /**
         * errorCode is the code of the NetworkError raised either by the member-info fetch or by
         * card creation, and it may be null.
         */
        class Error(val errorCode: Int?) : CreateVCardFromBottomSheetResult()
    }

    /**
     * Both proceed callbacks write here, so a later outcome replaces the earlier value.
     */
    private val mutableCardResult = MutableLiveData<Event<CreateVCardFromBottomSheetResult>>()
    val cardResult: LiveData<Event<CreateVCardFromBottomSheetResult>> = mutableCardResult.asLiveData()

    /**
     * Stays empty until the member-info stream subscribed in init emits for the first time.
     */
    private val mutableMemberVerifiedState = MutableLiveData<MemberVerifiedState>()
    private val memberVerifiedState: LiveData<MemberVerifiedState> = mutableMemberVerifiedState.asLiveData()

    init {
        // The subscription starts as soon as the view model is built and overwrites the state on
        // every emission. No error callback is given here.
        observeMemberInfo.executeWithCallbacks(
            Unit,
            onNext = {
                mutableMemberVerifiedState.value = it.verifiedState
            },
        )
    }

    /**
     * Entry point that resolves which emitter to use and then hands every argument to proceed.
     */
    fun createVCard(
        virtualCardType: VirtualCardType,
        emitterType: String? = null,
        emitterId: String? = null,
        source: String? = null,
        reason: String? = null,
        displayPan: Boolean = false,
        cardName: String? = null,
        usageContext: String? = null,
    ) {
        // emitterType decides the case first. If it is null, the main account is used even when
        // emitterId is set. Only when both are set does the call go straight to proceed. If
        // emitterType is set but emitterId is null, the call only logs and cardResult gets no new
        // value.
        when {
            // Without an emitter, the main account is used as the emitter
            emitterType == null -> {
                // The account's meansCode becomes emitterType and its label becomes emitterId. No
                // onError is passed, so a failed lookup posts nothing to cardResult.
                getMainAccount.executeWithFunctions(
                    onSuccess = {
                        proceed(
                            virtualCardType = virtualCardType,
                            emitterType = it.meansCode,
                            emitterId = it.label,
                            source = source,
                            reason = reason,
                            displayPan = displayPan,
                            cardName = cardName,
                            usageContext = usageContext,
                        )
                    },
                )
            }

            emitterId != null -> {
                proceed(
                    virtualCardType = virtualCardType,
                    emitterType = emitterType,
                    emitterId = emitterId,
                    source = source,
                    reason = reason,
                    displayPan = displayPan,
                    cardName = cardName,
                    usageContext = usageContext,
                )
            }

            else -> TrackingManager
                .logException(CreateVirtualCardNoEmitterIDException("Can't create virtual card : emitter id is null"))
        }
    }

    /**
     * Returns the same LiveData instance on every call, fed by the init subscription.
     */
    fun getMemberVerifiedState(): LiveData<MemberVerifiedState> {
        return memberVerifiedState
    }

    /**
     * Expects an emitter that is already resolved. Both createVCard branches funnel here, and it
     * can also be called directly.
     */
    fun proceed(
        virtualCardType: VirtualCardType,
        emitterType: String,
        emitterId: String,
        source: String? = null,
        reason: String? = null,
        displayPan: Boolean = false,
        cardName: String? = null,
        usageContext: String? = null,
    ) {
        // Member info is fetched fresh on each call to pick the design. SUMERIA_BLACK is used only
        // when a member exists, has a lydiaOffer and is eligible. An absent member, a null offer
        // or an ineligible offer all give SUMERIA_CLASSIC.
        getOptionalMemberInfoSingle.executeWithFunctions(
            Unit,
            onSuccess = { optionalMember ->
                val virtualCardTypeKey = virtualCardType.key
                val design = if (optionalMember.orNull()?.lydiaOffer?.isEligibleToSumeriaBlackCard() == true) {
                    Design.SUMERIA_BLACK
                } else {
                    Design.SUMERIA_CLASSIC
                }

                createVirtualCard.executeWithFunctions(
                    params = CreateVirtualCard.Params(
                        type = virtualCardTypeKey,
                        emitterType = emitterType,
                        emitterId = emitterId,
                        cardName = cardName,
                        usageContext = usageContext,
                        design = design.value,
                    ),
                    onSuccess = {
                        mutableCardResult.value =
                            Event(
                                CreateVCardFromBottomSheetResult.Success(
                                    bundleOf("Source" to source, "reason" to reason),
                                    virtualCardType.key,
                                    it,
                                    displayPan,
                                ),
                            )
                    },
                    onError = { throwable ->
                        mutableCardResult.value = Event(CreateVCardFromBottomSheetResult.Error((throwable as NetworkError).code))
                    },
                )
            },
            onError = { throwable ->
                mutableCardResult.value = Event(CreateVCardFromBottomSheetResult.Error((throwable as NetworkError).code))
            },
        )
    }
}

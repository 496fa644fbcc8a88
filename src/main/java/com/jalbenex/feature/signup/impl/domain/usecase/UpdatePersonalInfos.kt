/*
 * Sends a member's personal information through the network repository, then refreshes member and
 * account data and switches off two onboarding hints. buildCompletable chooses a full or an
 * abbreviated request body depending on the identity fields in Params. Both branches chain the
 * same steps in order: the update call, the member sync, the account sync, and finally the
 * preference writes. Because the steps are joined with andThen, an error in any step skips every
 * later one, so the hints stay enabled.
 */
package com.jalbenex.feature.signup.impl.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.models.Member
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.usecase.SyncAccounts
import com.jalbenex.feature.member.network.usecase.SyncMember
import com.jalbenex.feature.signup.impl.data.SignUpRepository
import com.jalbenex.feature.signup.impl.data.network.dto.UpdatePersonalInfoParamsDto
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable

/**
 * The member id is read from memberProvider.get() each time buildCompletable runs, not when the
 * use case is constructed.
 */
class UpdatePersonalInfos @Inject constructor(private val memberProvider: Provider<Member>,
                                                   private val syncMember: SyncMember,
                                                   private val syncAccounts: SyncAccounts,
                                                   private val preferencesManager: SharedPreferencesManager,
                                                   @Named("network") private val signUpRepository: SignUpRepository) : CompletableUseCase<UpdatePersonalInfos.Params>() {
    /**
     * A null params throws IllegalStateException while the Completable is being built, not as an
     * error emitted by the stream.
     */
    override fun buildCompletable(params: Params?): Completable = checkNotNull(params).let {
        // The full update is only sent when the identity fields are all known
        if (it.firstName != null && it.lastName != null && it.birthDate != null) {
            // Each doSync call is wrapped in rxCompletable on Dispatchers.IO so it can be chained
            // with andThen; account sync starts only after member sync completes.
            signUpRepository.updatePersonalInformation(memberProvider.get().id,
                    UpdatePersonalInfoParamsDto.UpdatePersonalInfoParamsFullDto(
                            email = it.email,
                            firstName = it.firstName,
                            lastName = it.lastName,
                            birthDate = it.birthDate,
                            phoneIdentifier = it.phoneIdentifier,
                            currency = it.currency,
                            campaign = it.campaign,
                            phoneOS = it.phoneOS,
                            countryBirth = it.countryBirth,
                            cityBirth = it.cityBirth,
                            postCodeBirth = it.postCodeBirth,
                            nationality = it.nationality,
                            professionalSituation = it.professionalSituation,
							lang = it.lang,
							uniqueId = it.uniqueId
                    )).andThen(rxCompletable(Dispatchers.IO) { syncMember.doSync() })
                    .andThen(rxCompletable(Dispatchers.IO) { syncAccounts.doSync() })
                    .doOnComplete { disableOnboardingHints() }
        } else {
            // Example: if firstName and lastName are set but birthDate is null, this branch runs,
            // and the names, birth place, nationality and birth date are all left out of the
            // request.
            signUpRepository.updatePersonalInformation(memberProvider.get().id,
                    UpdatePersonalInfoParamsDto.UpdatePersonalInfoParamsAbreviatteDto(
                            email = it.email,
                            phoneIdentifier = it.phoneIdentifier,
                            currency = it.currency,
                            campaign = it.campaign,
                            phoneOS = it.phoneOS,
                            lang = it.lang,
							uniqueId = it.uniqueId,
                            professionalSituation = it.professionalSituation
                    )).andThen(rxCompletable(Dispatchers.IO) { syncMember.doSync() })
                    .andThen(rxCompletable(Dispatchers.IO) { syncAccounts.doSync() })
                    .doOnComplete { disableOnboardingHints() }
        }
    }

    /**
     * Runs only through doOnComplete, after the update and both syncs have succeeded; it writes
     * false under both keys.
     */
    private fun disableOnboardingHints() {
        preferencesManager.putBoolean("DISPLAY_WELCOMING", false)
        preferencesManager.putBoolean("DISPLAY_CENTRAL_BUTTON_TUTORIAL", false)
    }

    /**
     * email, phoneIdentifier and uniqueId are required; currency, campaign and lang may be null
     * but have no default, so callers must pass them; phoneOS defaults to "android".
     */
    data class Params(
        val email: String,
        val firstName: String? = null,
        val lastName: String? = null,
        val birthDate: String? = null,
        val countryBirth: String? = null,
        val cityBirth: String? = null,
        val postCodeBirth: String? = null,
        val nationality: String? = null,
        val phoneIdentifier: String,
        val currency: String?,
        val campaign: String?,
        val professionalSituation: String? = null,
        val phoneOS: String = "android",
		val lang: String?,
		val uniqueId: String
    )
}

/*
 * Resolves the KYC status for a parameter variant and combines it with the member, the optional
 * member info and the SIVT session flag into a KycState. getKycState picks the status source for
 * each variant. buildUseCaseObservable zips that Single with the three other lookups, so the
 * result emits only after all four succeed and fails if any of them fails. A status whose source
 * is "kyc_sivt" also switches the stored mode session on before the state is built.
 */
package com.jalbenex.feature.kycv3.usecase

import android.content.Context
import com.google.common.base.Optional
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.models.Member
import com.jalbenex.feature.kyc.model.KycFlow
import com.jalbenex.feature.kyc.usecase.GetDefaultKycState
import com.jalbenex.feature.kyc.usecase.GetSignupKycState
import com.jalbenex.feature.kycv3.model.KycStatus
import com.jalbenex.feature.kycv3.model.KycStep
import com.jalbenex.feature.kycv3.state.KycState
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle
import com.jalbenex.feature.remediation.usecase.GetPersonaState
import com.jalbenex.feature.sivt.usecase.GetModeSession
import com.jalbenex.feature.sivt.usecase.SaveModeSession
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.functions.Function4
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class GetKycStateImpl @Inject constructor(
    private val defaultKycState: GetDefaultKycState,
    private val persona: GetPersonaState,
    private val signup: GetSignupKycState,
    @Local private val memberRepository: MemberRepository,
    private val getMemberInfo: GetOptionalMemberInfoSingle,
    private val getMainVoucherTypes: GetMainVoucherTypes,
    @ApplicationContext
    private val context: Context,
    private val getModeSession: GetModeSession,
    private val saveModeSession: SaveModeSession,
) : GetKycState() {
    /**
     * Null params reach the else branch of getKycState and are served by the default KYC state use
     * case.
     */
    override fun buildUseCaseObservable(params: Params?): Single<Pair<KycStatus, KycState>> {
        return Single.zip(
            getKycState(params),
            memberRepository.getMemberSingle(),
            getMemberInfo.buildUseCaseObservable(Unit),
            rxSingle { getModeSession.execute(Unit) },
            Function4 { status: KycStatus, member: Member, memberInfo: Optional<MemberInfo>, isSivtSession: Boolean ->
                var sivtMode = isSivtSession
                // Force the SIVT mode for direct sivt navigation
                if (status.source == "kyc_sivt" && sivtMode.not()) {
                    // Persists the SIVT mode so later getModeSession reads return true. The local
                    // flag is set as well because this zip has already read the old value.
                    saveModeSession(true)
                    sivtMode = true
                }
                status to status.toKycState(
                    member = member,
                    memberInfo = memberInfo.orNull(),
                    isSivtSession = sivtMode,
                    context = context
                )
            }
        )
    }

    fun getKycState(params: Params?): Single<KycStatus> {
        // Persona passes only its slug and Signup passes null. UploadId never calls the network
        // once the upload is done. DefaultKyc and null go to the default state.
        return when (params) {
            is Params.Persona -> persona.buildUseCaseObservable(params.personaSlug)
            is Params.Signup -> signup.buildUseCaseObservable(null)
            is Params.UploadId -> {
                // After an upload the status is fixed at PENDING, with empty lists for both list
                // arguments.
                if (params.uploadDone) {
                    Single.just(
                        KycStatus(
                            KycStep.PENDING,
                            emptyList(),
                            emptyList(),
                            "upload_id",
                            KycFlow.FLOW_KYC,
                            null,
                            null
                        )
                    )
                } else {
                    // Before the upload the step is MAIN_ID, and the voucher types fetched by
                    // getMainVoucherTypes fill the second constructor argument.
                    getMainVoucherTypes.buildSingle()
                        .map {
                            KycStatus(
                                KycStep.MAIN_ID,
                                it,
                                emptyList(),
                                "upload_id",
                                KycFlow.FLOW_KYC,
                                null,
                                null
                            )
                        }
                }
            }

            else -> {
                defaultKycState.buildUseCaseObservable(params)
            }
        }
    }

}

package com.jalbenex.feature.handle2fa.repositories

import android.content.Context
import com.google.common.base.Optional
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.gson
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.handle2fa.Login2FA
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.database.features.handle2fa.dao.Login2FADao
import com.jalbenex.database.features.member.dao.MemberDao
import com.jalbenex.database.features.member.dao.MemberInfoCompositeDao
import com.jalbenex.database.features.member.entity.MemberInfoDO
import com.jalbenex.database.features.member.entity.MemberInfoFullDO
import com.jalbenex.feature.handle2fa.api.domain.model.Handle2FAError
import com.jalbenex.feature.handle2fa.api.domain.model.Request2FAParams
import com.jalbenex.feature.handle2fa.api.domain.model.Verify2FAResponse
import com.jalbenex.feature.handle2fa.model.Verify2FA
import com.jalbenex.feature.handle2fa.model.fromEntity
import com.jalbenex.feature.handle2fa.model.toEntity
import com.jalbenex.feature.handle2fa.network.Handle2FANetworkService
import com.jalbenex.feature.handle2fa.network.dto.Handle2FAErrorDto
import com.jalbenex.feature.handle2fa.network.dto.RegisterRequestParamsDto
import com.jalbenex.feature.handle2fa.network.dto.RegisterResponseDto
import com.jalbenex.feature.handle2fa.network.dto.TypeSignupError
import com.jalbenex.feature.handle2fa.network.dto.toRequest2FAParamsDto
import com.jalbenex.feature.handle2fa.network.dto.toVerify2FAParamsDto
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.lydiaoffer.model.mapper.LydiaOfferModelMapper
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.member.model.MemberMapper
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager
import com.jalbenex.feature.oauth.api.domain.model.OAuthParams
import com.jalbenex.feature.oauth.api.domain.model.OAuthToken
import com.jalbenex.feature.splash.network.dto.Request2FAResponseDto
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

interface Handle2FARepository {

    fun request2FA(request2FAParams: Request2FAParams): Single<Request2FAResponseDto>

    fun verify2FA(verify2FA: Verify2FA): Single<Verify2FAResponse>

    fun saveMember(member: Member): Completable

    fun register(registerRequestParamsDto: RegisterRequestParamsDto): Single<RegisterResponseDto>

    fun getLogin2FA(): Single<Optional<Login2FA>>

    fun saveLogin2FA(login2FA: Login2FA): Completable

    fun clearLogin2FA(): Completable

    fun saveOAuthToken(token: OAuthToken): Completable

    /**
     * Every body is wrapped in fromCallable, so no DAO or manager is touched until the returned
     * Single or Completable is subscribed, and the work runs on whatever scheduler the subscriber
     * picks.
     */
    class Local @Inject constructor(
        private val memberDao: MemberDao,
        private val memberInfoCompositeDao: MemberInfoCompositeDao,
        private val oAuthTokenManager: OAuthTokenManager,
        private val oAuthParams: OAuthParams,
        private val login2FADAO: Login2FADao,
        private val lydiaOfferModelMapper: LydiaOfferModelMapper,
        private val memberMapper: MemberMapper,
        @ApplicationContext private val context: Context,
    ) : Handle2FARepository {

        override fun request2FA(request2FAParams: Request2FAParams): Single<Request2FAResponseDto> {
            TODO()
        }

        override fun verify2FA(verify2FA: Verify2FA): Single<Verify2FAResponse> {
            TODO()
        }

        /**
         * Steps run in order inside one callable: member row, in-memory member, in-memory member
         * info, public token, key fetch, then the member info row. If any step throws, the
         * Completable errors and later steps are skipped, while earlier writes are not rolled back
         * here.
         */
        override fun saveMember(member: Member): Completable {
            return Completable.fromCallable {
                val memberDO = memberMapper.toMemberDO(member)
                memberDao.insert(memberDO)
                MemberManager.obtain(context).member = member
                // The info record starts from a default-constructed MemberInfoDO, not from data in
                // member, so the offer lookup uses that default's offerSubscriptionId.
                val memberInfoDO = MemberInfoDO()
                val memberInfoFullDO = MemberInfoFullDO(memberInfoDO)
                val lydiaOfferDO = lydiaOfferModelMapper.getOfferBySubscriptionId(
                    memberInfoFullDO.memberInfo.offerSubscriptionId
                )
                val memberInfo = memberMapper.toMemberInfo(memberInfoFullDO, lydiaOfferDO)
                MemberManager.obtain(context).memberInfo = memberInfo
                // The new member's public token is assigned to oAuthParams before
                // fetchPublicKey(false) is started.
                oAuthParams.publicToken = member.publicToken
                DataManager.getInstance(context).fetchPublicKey(false)
                memberInfoCompositeDao.insert(memberInfoFullDO)
            }
        }

        override fun register(registerRequestParamsDto: RegisterRequestParamsDto): Single<RegisterResponseDto> {
            TODO()
        }

        /**
         * getLatest() can return null when nothing is stored. Since an RxJava 2 Single cannot emit
         * null, the result is wrapped in Optional, so an empty table gives Optional.absent()
         * instead of an error.
         */
        override fun getLogin2FA(): Single<Optional<Login2FA>> {
            return Single.fromCallable {
                Optional.fromNullable(
                    login2FADAO.getLatest()?.let { Login2FA.fromEntity(it) }
                )
            }
        }

        /**
         * Whatever row replace() overwrites, getLogin2FA reads back only the row getLatest()
         * picks.
         */
        override fun saveLogin2FA(login2FA: Login2FA): Completable {
            return Completable.fromCallable {
                login2FADAO.replace(login2FA.toEntity())
            }
        }

        /**
         * Removes every stored Login2FA row, after which getLogin2FA emits absent.
         */
        override fun clearLogin2FA(): Completable {
            return Completable.fromCallable {
                login2FADAO.deleteAll()
            }
        }


        override fun saveOAuthToken(token: OAuthToken): Completable {
            return Completable.fromCallable {
                oAuthTokenManager.storeToken(token)
            }
        }
    }

    /**
     * The error mappers return either a Handle2FAError or the original error object unchanged.
     * Only the listed status and typeError pairs are turned into domain errors.
     */
    class Network @Inject constructor(
        private val handle2FANetworkService: Handle2FANetworkService,
        private val sharedPreferencesManager: SharedPreferencesManager,
    ) : Handle2FARepository {

        /**
         * Example: a 400 whose body carries the OperatorBlocked58 typeError becomes
         * OperatorBlocked with code 58 and the prefixed phone number. A 400 with any other
         * typeError, or any status other than 400 and 429, is passed through as is.
         */
        override fun request2FA(request2FAParams: Request2FAParams): Single<Request2FAResponseDto> {
            return handle2FANetworkService.request2FA(
                request2FAParams = request2FAParams.toRequest2FAParamsDto()
            ).executeAndMapRx(errorMapper = {
                val errorDto = it.errorBody?.charStream()?.let { reader ->
                    gson.fromJson<Handle2FAErrorDto>(reader, object : TypeToken<Handle2FAErrorDto>() {}.type)
                }
                when (it.httpCode) {
                    // errorDto is null when the error body is missing, so typeError is null and
                    // the 400 case falls to the passthrough branch.
                    400 -> {
                        val typeError = errorDto?.typeError

                        if (typeError == TypeSignupError.OperatorBlocked58.typeError) {
                            return@executeAndMapRx Handle2FAError.OperatorBlocked(
                                errorMessage = it.message,
                                code = 58,
                                phoneNumber = request2FAParams.getPrefixedPhoneNumber(),
                            )
                        } else {
                            return@executeAndMapRx it
                        }
                    }

                    // A 429 ignores the body entirely and always becomes
                    // PhoneNumberUsedMultipleTimes.
                    429 -> {
                        return@executeAndMapRx Handle2FAError.PhoneNumberUsedMultipleTimes
                    }

                    else -> {
                        return@executeAndMapRx it
                    }
                }
            })
        }

        /**
         * Errors map only 429 to a domain error here. On success the trailing lambda turns the
         * DTO's typeError into one of three redirect results, writing preferences on the way.
         */
        override fun verify2FA(verify2FA: Verify2FA): Single<Verify2FAResponse> {
            return handle2FANetworkService.verify2FA(
                paramsDto = verify2FA.toVerify2FAParamsDto()
            ).executeAndMapRx(errorMapper = {
                when (it.httpCode) {
                    429 -> {
                        return@executeAndMapRx Handle2FAError.PhoneNumberUsedMultipleTimes
                    }

                    else -> {
                        return@executeAndMapRx it
                    }
                }
            }) { verify2FAResponseDto ->
                verify2FAResponseDto.firstName?.let {
                    // Stored only when present. A null firstName leaves any earlier saved value in
                    // place.
                    sharedPreferencesManager.putString(USER_FIRST_NAME_KEY, it)
                }
                // Each branch compares typeError with the flow string of a Verify2FAResponse
                // object.
                when (verify2FAResponseDto.typeError) {
                    Verify2FAResponse.RedirectToSignup.flow -> {
                        Verify2FAResponse.RedirectToSignup
                    }

                    // The login-redirect flag is set to true only on this branch.
                    Verify2FAResponse.RedirectToLogin.flow -> {
                        sharedPreferencesManager.putBoolean(
                            IS_FROM_LOGIN_REDIRECTION_KEY,
                            true,
                            true
                        )
                        Verify2FAResponse.RedirectToLogin
                    }

                    // Neither this branch nor the RedirectToSignup branch writes the
                    // login-redirect flag, so a value saved by an earlier call stays.
                    Verify2FAResponse.RedirectToMfp.flow -> {
                        Verify2FAResponse.RedirectToMfp

                    }

                    else -> {
                        // Example: a typeError that is null or unknown lands here, clears the
                        // login-redirect flag to false and still answers RedirectToSignup.
                        sharedPreferencesManager.putBoolean(
                            IS_FROM_LOGIN_REDIRECTION_KEY,
                            false,
                            true
                        )
                        Verify2FAResponse.RedirectToSignup
                    }
                }
            }
        }

        override fun saveMember(member: Member): Completable {
            TODO()
        }

        /**
         * Only status 400 is inspected. Every other status, 429 included, is passed through
         * unchanged.
         */
        override fun register(registerRequestParamsDto: RegisterRequestParamsDto): Single<RegisterResponseDto> {
            return handle2FANetworkService.register(
                params = registerRequestParamsDto
            ).executeAndMapRx(errorMapper = {
                val errorDto = it.errorBody?.charStream()?.let { reader ->
                    gson.fromJson<Handle2FAErrorDto>(reader, object : TypeToken<Handle2FAErrorDto>() {}.type)
                }
                when (it.httpCode) {
                    400 -> {
                        // A null errorDto gives a null subject, which matches no constant and goes
                        // to the else branch.
                        when (errorDto?.typeError) {
                            TypeSignupError.RegisterErrorRedirectToLogin.typeError -> {
                                // Carries the firstName from the error body so the caller can go
                                // to login with it.
                                return@executeAndMapRx Handle2FAError.RedirectToLoginError(
                                    firstName = errorDto.firstName
                                )
                            }

                            // Unlike request2FA, both blocked cases report
                            // registerRequestParamsDto.phoneNumber as sent, with no prefixing
                            // step.
                            TypeSignupError.PhoneIdentifierBlocked909.typeError -> {
                                return@executeAndMapRx Handle2FAError.PhoneIdentifierBlocked(
                                    errorMessage = it.message,
                                    code = 909,
                                    phoneNumber = registerRequestParamsDto.phoneNumber,
                                )
                            }

                            // Example: a 400 with the PhoneNumberBlocked910 typeError becomes
                            // PhoneNumberBlocked with code 910.
                            TypeSignupError.PhoneNumberBlocked910.typeError -> {
                                return@executeAndMapRx Handle2FAError.PhoneNumberBlocked(
                                    errorMessage = it.message,
                                    code = 910,
                                    phoneNumber = registerRequestParamsDto.phoneNumber,
                                )
                            }

                            else -> {
                                return@executeAndMapRx it
                            }
                        }
                    }

                    else -> {
                        return@executeAndMapRx it
                    }
                }
            })
        }

        override fun getLogin2FA(): Single<Optional<Login2FA>> {
            TODO()
        }

        override fun saveLogin2FA(login2FA: Login2FA): Completable {
            TODO()
        }

        override fun clearLogin2FA(): Completable {
            TODO()
        }

        override fun saveOAuthToken(token: OAuthToken): Completable {
            TODO()
        }
    }

    /**
     * Preference keys that Network.verify2FA writes through SharedPreferencesManager.
     */
    companion object {
        const val USER_FIRST_NAME_KEY = "user_first_name_key"
        const val IS_FROM_LOGIN_REDIRECTION_KEY = "is_from_login_redirection"
    }
}

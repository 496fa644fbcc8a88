/*
 * Implements MemberRepository over five Retrofit services, using two styles of error handling. Rx
 * methods delegate status handling to executeAndMapRx and executeNoMappingRx. Suspend methods
 * either turn a retrofit HttpException into a typed NetworkException through mapHttpException, or
 * wrap it in withNetworkErrors, which rebuilds a NetworkError whose message is read from the
 * ErrorDto in the error body. Each update and KYC method sends a PATCH and then re-reads the
 * member with getMemberSingle, so callers receive the server's state after the change. The Gson
 * instance is internal because MemberInfoProfileRevampSingleOnSubscribe parses bodies with it.
 */
package com.jalbenex.feature.member.data.network

import com.google.common.base.Optional
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.extension.printIsoDate
import com.jalbenex.core.models.Member
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.error.ErrorDto
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.error.OAuthError
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.core.network.extension.executeNoMappingRx
import com.jalbenex.feature.kyc.model.KycAddressVoucher
import com.jalbenex.feature.kyc.model.KycIdentityVoucher
import com.jalbenex.feature.lydiacard3ds.api.domain.model.mapper.ThreeDSModelMapper
import com.jalbenex.feature.lydiaoffer.model.mapper.LydiaOfferModelMapper
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.data.network.dto.MemberPatchAddressDto
import com.jalbenex.feature.member.data.network.dto.MemberPatchBirthdayInfoDto
import com.jalbenex.feature.member.data.network.dto.MemberPatchFiscalInfoDto
import com.jalbenex.feature.member.data.network.dto.MemberPatchNameDto
import com.jalbenex.feature.member.data.network.service.GatewayMemberNetworkService
import com.jalbenex.feature.member.data.network.service.LCoreMemberNetworkService
import com.jalbenex.feature.member.data.network.service.MemberNetworkService
import com.jalbenex.feature.member.data.network.service.ProfileRevampMemberInfoService
import com.jalbenex.feature.member.data.network.service.UserNetworkService
import com.jalbenex.feature.member.dto.MemberInfoDto
import com.jalbenex.feature.member.model.FiscalInfoList
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.toCivilityDto
import com.jalbenex.feature.member.model.toFiscalInfoList
import com.jalbenex.feature.member.model.toMember
import com.jalbenex.feature.member.usecase.UpdateAddress
import com.jalbenex.feature.member.usecase.UpdateBirthdayInfo
import com.jalbenex.feature.member.usecase.UpdateFiscalInfo
import com.jalbenex.feature.member.usecase.UpdateName
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.HttpException
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance is shared through injection, and it holds no mutable state of its own.
 */
@Singleton
class MemberNetworkRepository @Inject constructor(
    private val lCoreMemberNetworkService: LCoreMemberNetworkService,
    private val memberNetworkService: MemberNetworkService,
    private val gatewayMemberNetworkService: GatewayMemberNetworkService,
    private val userNetworkService: UserNetworkService,
    private val profileRevampMemberInfoService: ProfileRevampMemberInfoService,
    @NetworkGson internal val gson: Gson,
    private val lydiaOfferModelMapper: LydiaOfferModelMapper,
    private val threeDSModelMapper : ThreeDSModelMapper,
) : MemberRepository {

    /**
     * The Flowable comes from a Single, so it emits one member and then completes. It does not
     * keep watching for changes.
     */
    override fun observeMember(): Flowable<Member> {
        return gatewayMemberNetworkService.getConnectionInfoCall()
            .executeAndMapRx { Member.toMember(it) }
            .toFlowable()
    }

    /**
     * The body is read to a string once, because that string is needed both for parsing and as the
     * raw JSON kept in MemberInfo.
     */
    override fun observeMemberInfo(): Flowable<MemberInfo> {
        return memberNetworkService.getUserInfoCall()
            .executeAndMapRx { body ->
                val string = body.string()
                val dto = gson.fromJson(string, MemberInfoDto::class.java)
                val offerSubscription = lydiaOfferModelMapper
                    .getOfferBySubscriptionId(dto.offerSubscriptionId?.toIntOrNull())
                val model3Ds = threeDSModelMapper.map(dto.threeDs2Authentication)
                MemberInfo.fromDto(dto, string, offerSubscription, model3Ds)
            }
            .toFlowable()
    }

    /**
     * Builds the same MemberInfo as observeMemberInfo, but as a suspend call. HTTP failures
     * surface as NetworkException types instead of Rx errors.
     */
    override suspend fun fetchMemberInfo(): MemberInfo {
        return try {
            memberNetworkService.getUserInfo()
                .let { body ->
                    val str = body.string()
                    val dto = gson.fromJson(str, MemberInfoDto::class.java)
                    val offerSubscription = lydiaOfferModelMapper
                        .getOfferBySubscriptionId(dto.offerSubscriptionId?.toIntOrNull())
                    val model3Ds = threeDSModelMapper.map(dto.threeDs2Authentication)

                    MemberInfo.fromDto(
                        memberInfoDto = dto,
                        originalJson = str,
                        lydiaOffer = offerSubscription,
                        threeDS = model3Ds
                    )
                }
        } catch (exception: HttpException) {
            throw mapHttpException(exception)
        }
    }

    /**
     * Returns null when the response is unsuccessful, when the body is not a JsonObject, or when
     * it has no "photo" field.
     */
    override suspend fun uploadPicture(picturePath: MultipartBody.Part): String? {
        return try {
            val response = userNetworkService.uploadProfilePicture(picturePath)
            if (response.isSuccessful) {
                (response.body() as? JsonObject)?.get("photo")?.asString
            } else null
        } catch (exception: HttpException) {
            // Only HttpException is mapped here. Other exceptions, such as IO failures, reach the
            // caller unchanged.
            throw mapHttpException(exception)
        }
    }

    override suspend fun storeToken(token: String, tokenType: String) {
        // The result passes through checkResponse, so a non-2xx Response is turned into a
        // NetworkError even if no exception was thrown.
        withNetworkErrors {
            userNetworkService.requestToken(token, tokenType)
                .checkResponse()
        }
    }

    /**
     * Differs from loadFiscalInfo only in the endpoint it calls. Both convert the result with
     * toFiscalInfoList and map errors the same way.
     */
    override suspend fun fetchFiscalInfo(): FiscalInfoList {
        return try {
            lCoreMemberNetworkService.getTaxInformationValues()
                .toFiscalInfoList()
        } catch (exception: HttpException) {
            throw mapHttpException(exception)
        }
    }

    override suspend fun refreshMember() {
        // Same wrapping as storeToken: the service result is checked and any failure becomes a
        // NetworkError.
        withNetworkErrors {
            userNetworkService.blockAccount()
                .checkResponse()
        }
    }

    override suspend fun deleteMember() {
        withNetworkErrors {
            userNetworkService.deletePhoto()
                .checkResponse()
        }
    }

    /**
     * flatMap runs the member fetch only after the PATCH succeeds. If the PATCH fails, its error
     * ends the Single and no fetch is made.
     */
    override fun updateAddress(params: UpdateAddress.Params): Single<Member> {
        return MemberPatchAddressDto.DefaultPatch(
            address = params.address,
            addressComplement = params.addressComplement,
            zipCode = params.zipCode,
            city = params.city,
            country = params.country,
            countryCode = params.countryCode
        ).let { body ->
            gatewayMemberNetworkService.patchAddressDefault(body)
                .executeNoMappingRx()
                .flatMap { getMemberSingle() }
        }
    }

    override fun updateBirthdayInfo(params: UpdateBirthdayInfo.Params): Single<Member> {
        return MemberPatchBirthdayInfoDto.DefaultPatch(
            birthday = params.birthday?.printIsoDate().orEmpty(),
            birthCity = params.birthCity,
            birthDepartment = params.birthDepartment,
            birthCountry = params.birthCountry,
            birthCountryCode = params.birthCountryCode,
            civility = params.civility?.toCivilityDto()
        ).let { body ->
            gatewayMemberNetworkService.patchBirthdayDefault(body)
                .executeNoMappingRx()
                .flatMap { getMemberSingle() }
        }
    }

    override fun updateName(params: UpdateName.Params): Single<Member> {
        return MemberPatchNameDto(
            firstname = params.firstName,
            lastname = params.lastName
        ).let { body ->
            gatewayMemberNetworkService.patchName(body)
                .executeNoMappingRx()
                .flatMap { getMemberSingle() }
        }
    }

    override fun updateFiscalInfo(params: UpdateFiscalInfo.Params): Single<Member> {
        // Every nullable text field is sent as an empty string instead of being left out. For
        // example, a null nationality becomes "".
        return MemberPatchFiscalInfoDto(
            netMonthlyIncome = params.netMonthlyIncome.orEmpty(),
            netSourceOfIncome = params.netSourceOfIncome.orEmpty(),
            professionalSituation = params.professionalSituation.orEmpty(),
            fiscalResidency = params.fiscalResidency.orEmpty(),
            fiscalResidencySecond = params.fiscalResidencySecond.orEmpty(),
            taxIdentificationNumber = params.taxIdentificationNumber.orEmpty(),
            taxIdentificationNumberSecond = params.taxIdentificationNumberSecond.orEmpty(),
            nationality = params.nationality?.code.orEmpty()
        ).let { body ->
            gatewayMemberNetworkService.patchFiscalInfo(body)
                .executeNoMappingRx()
                .flatMap { getMemberSingle() }
        }
    }

    override fun submitKycAddress(params: KycAddressVoucher): Single<Member> {
        // The KYC address patch also carries civility and fiscal data. Country code and tax
        // numbers default to empty strings, while fiscalResidency is passed as given.
        return MemberPatchAddressDto.FromKycPatch(
            address = params.address,
            zipCode = params.zipcode,
            city = params.city,
            country = params.country,
            countryCode = params.countryCode.orEmpty(),
            civility = params.civility?.toCivilityDto(),
            fiscalResidency = params.fiscalResidency,
            taxIdentificationNumber = params.taxIdentificationNumber.orEmpty(),
            fiscalResidencySecond = params.fiscalResidencySecond.orEmpty(),
            taxIdentificationNumberSecond = params.taxIdentificationNumberSecond.orEmpty()
        ).let { body ->
            gatewayMemberNetworkService.patchAddressFromKyc(body)
                .executeNoMappingRx()
                .flatMap { getMemberSingle() }
        }
    }

    override fun submitKycIdentity(params: KycIdentityVoucher): Single<Member> {
        // All place-of-birth fields are null when placeOfBirth is null, and the date stays null
        // rather than becoming empty.
        return MemberPatchBirthdayInfoDto.FromKycPatch(
            birthday = params.dateOfBirth?.printIsoDate(),
            birthCountry = params.placeOfBirth?.country,
            birthCity = params.placeOfBirth?.city,
            birthDepartment = params.placeOfBirth?.departmentCode,
            birthCountryCode = params.placeOfBirth?.countryCode,
            firstname = params.firstname,
            lastname = params.lastname
        ).let { body ->
            gatewayMemberNetworkService.patchBirthdayFromKyc(body)
                .executeNoMappingRx()
                .flatMap { getMemberSingle() }
        }
    }

    /**
     * Shared by every update method to re-read the member after a PATCH.
     */
    override fun getMemberSingle(): Single<Member> {
        return gatewayMemberNetworkService.getConnectionInfoCall()
            .executeAndMapRx { Member.toMember(it) }
    }

    /**
     * Calls getFiscalInformation, where fetchFiscalInfo calls getTaxInformationValues, and
     * converts and maps errors identically.
     */
    override suspend fun loadFiscalInfo(): FiscalInfoList {
        return try {
            lCoreMemberNetworkService.getFiscalInformation()
                .toFiscalInfoList()
        } catch (exception: HttpException) {
            throw mapHttpException(exception)
        }
    }

    //region NetworkException to NetworkError adapter
    private fun getError(error: NetworkError): NetworkError {
        // Parses the error body as an ErrorDto and keeps its error field as the message. The
        // message is null when there is no body. The code and the body object carry over
        // unchanged.
        val errorBody = error.errorBody?.charStream()
            ?.let { reader -> getGson().fromJson<ErrorDto>(reader, object : TypeToken<ErrorDto>() {}.type) }
            ?.error
        return NetworkError(
            message = errorBody,
            code = error.code,
            errorBody = error.errorBody
        )
    }

    /**
     * Known statuses map to fixed types, and only BadRequest keeps the error body. Any other code,
     * such as 409, becomes GenericHttpError with code 409 and the body.
     */
    private fun mapHttpException(e: HttpException): Throwable = when (e.code()) {
        204 -> NetworkException.HttpException.NoContent
        400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
        404 -> NetworkException.HttpException.NotFound
        410 -> NetworkException.HttpException.Gone
        403 -> NetworkException.HttpException.Forbidden
        422 -> NetworkException.HttpException.UnprocessableContent
        500 -> NetworkException.HttpException.ServerError
        501 -> NetworkException.HttpException.NotImplemented
        else -> NetworkException.HttpException.GenericHttpError(
                message = "Unable to perform call: $e",
                code = e.code(),
                body = e.response()?.errorBody()
            )
    }

    /**
     * Inline, so the block may call suspend functions from the caller. Only retrofit HttpException
     * and OAuthError are converted, and every other exception propagates unchanged.
     */
    private inline fun <T> withNetworkErrors(block: () -> T): T {
        return try {
            block()
        } catch (e: retrofit2.HttpException) {
            throw getError(
                NetworkError(
                    message = e.message,
                    cause = e,
                    code = e.code(),
                    errorBody = e.response()?.errorBody()
                )
            )
        } catch (e: com.jalbenex.core.network.error.OAuthError) {
            // OAuthError provides no error body, so getError ends up with a null message for this
            // case.
            throw getError(
                NetworkError(
                    message = e.message,
                    cause = e,
                    code = e.code
                )
            )
        }
    }

    // Only a Response result is checked for a non-2xx status; anything else passes through unchanged.
    private fun <T> T.checkResponse(): T {
        // A result that is not a Response returns as-is. That lets the same helper sit after calls
        // that return parsed DTOs.
        val response = this as? Response<*> ?: return this
        // A failed Response is thrown as a NetworkError whose message comes from the parsed
        // ErrorDto, not from response.toString().
        if (!response.isSuccessful) throw getError(
            NetworkError(
                message = response.toString(),
                code = response.code(),
                errorBody = response.errorBody()
            )
        )
        return this
    }
    //endregion

    suspend fun getMember(): Optional<Member> {
        // Errors follow the withNetworkErrors path, unlike observeMember and getMemberSingle,
        // which use the Rx helpers for the same endpoint.
        val member = withNetworkErrors {
            gatewayMemberNetworkService.getConnectionInfo()
                .checkResponse()
                .let { dto -> Member.toMember(dto) }
        }
        // The Optional is absent only when toMember returns null. Network failures throw instead
        // of producing an absent value.
        return Optional.fromNullable(member)
    }

    //region Not implemented methods
    override suspend fun fetchMember(): Nothing = TODO()
    override fun syncMember(): Nothing = TODO()
    override fun setMember(member: Member) {
        rejectMember(member)
    }
    override fun getCachedMember(): Nothing = TODO()
    override fun getCachedMemberInfo(): Nothing = TODO()
    override fun getOptionalMember(): Nothing = TODO()
    override fun observeOptionalMember(): Nothing = TODO()
    override fun setMemberInfo(info: MemberInfo) {
        rejectMemberInfo(info)
    }
    override fun getOptionalMemberInfo(): Nothing = TODO()
    override fun observeOptionalMemberInfo(): Nothing = TODO()
    override fun updateMember(member: Member): Nothing = TODO()
    private fun rejectMember(member: Member): Nothing = TODO()
    private fun rejectMemberInfo(memberInfo: MemberInfo): Nothing = TODO()
    //endregion
}

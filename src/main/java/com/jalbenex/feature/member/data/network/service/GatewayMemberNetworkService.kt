/*
 * Declares Retrofit endpoints for the member gateway. They read the signed-in member's connection
 * info and send partial updates of birthday, name, address and fiscal data. Every update goes to
 * the same PATCH path, so the request body type alone tells the server which fields change.
 */
package com.jalbenex.feature.member.data.network.service

import com.jalbenex.feature.member.data.network.dto.MemberPatchAddressDto
import com.jalbenex.feature.member.data.network.dto.MemberPatchBirthdayInfoDto
import com.jalbenex.feature.member.data.network.dto.MemberPatchFiscalInfoDto
import com.jalbenex.feature.member.data.network.dto.MemberPatchNameDto
import com.jalbenex.feature.member.dto.MemberDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

/**
 * Each read exists in a suspend form and a Call form. The Call form lets the caller choose a
 * synchronous execute or an asynchronous enqueue.
 */
interface GatewayMemberNetworkService {


    @GET("members/connection-info")
    suspend fun getConnectionInfo(): MemberDto

    @GET("members/connection-info")
    fun getConnectionInfoCall(): Call<MemberDto>

    @PATCH("members/update-information")
    fun patchBirthdayFromKyc(@Body patch: MemberPatchBirthdayInfoDto.FromKycPatch): Call<ResponseBody>

    @PATCH("members/update-information")
    fun patchBirthdayDefault(@Body patch: MemberPatchBirthdayInfoDto.DefaultPatch): Call<ResponseBody>

    @PATCH("members/update-information")
    fun patchName(@Body patch: MemberPatchNameDto): Call<ResponseBody>

    @PATCH("members/update-information")
    fun patchAddressFromKyc(@Body patch: MemberPatchAddressDto.FromKycPatch): Call<ResponseBody>

    @PATCH("members/update-information")
    fun patchAddressDefault(@Body patch: MemberPatchAddressDto.DefaultPatch): Call<ResponseBody>

    @PATCH("members/update-information")
    fun patchFiscalInfo(@Body patch: MemberPatchFiscalInfoDto): Call<ResponseBody>
}

/*
 * Retrofit endpoints for the lost-password flow: a form-encoded init call that returns InitMfpDto,
 * and multipart uploads of an identity document and a user video. Each upload sends a pub_uuid
 * part, the same field that the init response carries, so the uploads are tied to an init result.
 */
package com.jalbenex.feature.mfp.data.network.service

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.core.network.annotations.NoAuth
import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.feature.mfp.data.network.dto.InitMfpDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MfpNetworkService {

    /**
     * This is the only endpoint here that lists 5016 in CaughtErrorCodes, and it returns the raw
     * ResponseBody without decoding it.
     */
    @CaughtErrorCodes([5016])
    @Multipart
    @POST("service/lostpasswordrequest/user_video.json")
    @NoAuth
    suspend fun uploadUserVideo(
        @Part file: MultipartBody.Part,
        @Part("video_url") videoUrl: RequestBody,
        @Part("pub_uuid") pubUuid: RequestBody,
    ): ResponseBody

    /**
     * Has no return type, so the caller gets only success or a thrown error.
     */
    @Multipart
    @POST("service/lostpasswordrequest/user_cni.json")
    @NoAuth
    suspend fun uploadUserCni(
        @Part file: MultipartBody.Part,
        @Part("is_passport") isPassport: RequestBody,
        @Part("pub_uuid") pubUuid: RequestBody,
        @Part("type") type: RequestBody,
    )

    /**
     * changePhoneNumber is sent as an integer form field, not as a boolean.
     */
    @NoAuth
    @SilentError
    @FormUrlEncoded
    @POST("service/lostpasswordrequest/init.json")
    suspend fun initLostPasswordRequest(
        @Field("email") email: String,
        @Field("phone") phone: String,
        @Field("change_phone_number") changePhoneNumber: Int,
        @Field("phone_identifier") phoneIdentifier: String,
    ): InitMfpDto

    companion object
}

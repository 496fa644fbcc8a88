/*
 * Declares the two form-encoded POST endpoints for changing a password; Retrofit generates their
 * implementation in PasswordModule.
 */
package com.jalbenex.feature.password.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PasswordNetworkService {

	@POST("service/user/change_password.json")
	@FormUrlEncoded
	fun changePassword(@Field("new_password") password: String,
					   @Field("access_token") accessToken: String?,
					   @Field("refresh_token") refreshToken: String?): Call<ResponseBody>
	
	/**
	 * The v2 call sends the old password in place of the tokens.
	 */
	@POST("service/user/change_passwordv2.json")
	@FormUrlEncoded
	fun changePasswordV2(@Field("old_password") oldPassword: String,
						 @Field("new_password") password: String): Call<ResponseBody>
}

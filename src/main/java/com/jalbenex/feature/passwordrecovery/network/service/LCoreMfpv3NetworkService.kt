/*
 * Retrofit API for approving a lost-password request by its id with a PUT; callers must execute or
 * enqueue the returned Call.
 */
package com.jalbenex.feature.passwordrecovery.network.service

import com.jalbenex.core.network.annotations.NoAuth
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface LCoreMfpv3NetworkService {
    @NoAuth
    @PUT("authentication/lostpasswordrequests/{id}")
    fun approveLostPasswordRequest(
        @Path("id") id: String,
        @Body params: ApproveMfpv3ParamsDto
    ): Call<ApproveMfpv3ResponseDto>
}

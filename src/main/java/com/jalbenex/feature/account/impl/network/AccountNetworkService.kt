/*
 * Retrofit interface that asks for minimal account info for a numeric reference id and type, both
 * sent as query parameters.
 */
package com.jalbenex.feature.account.impl.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.account.impl.network.dto.MinimalAccountInfoDto
import retrofit2.http.GET

public interface AccountNetworkService {
  /**
   * The return type is Response, so Retrofit does not throw on non-2xx codes. Callers read the
   * status and error body themselves, including for the 400, 404 and 500 codes listed here.
   */
  @CaughtErrorCodes(
    codes = [
        400,
        404,
        500,
    ],
  )
  @GET("/accounts/_by_ref")
  public suspend fun getMinimalAccountInfo(
    @retrofit2.http.Query("id")
    refId: Int,
    @retrofit2.http.Query("type")
    type: Int,
  ): retrofit2.Response<MinimalAccountInfoDto>

  public companion object {
  }
}

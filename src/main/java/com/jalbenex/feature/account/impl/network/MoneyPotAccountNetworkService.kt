/*
 * Retrofit endpoints for shared money pots. They fetch a pot by slug, fetch the pinned account,
 * and pin or unpin an account with a PUT body.
 */
package com.jalbenex.feature.account.impl.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.account.impl.network.dto.PinMoneyPotAccountRequestDto
import com.jalbenex.feature.account.impl.network.dto.SharedInAppMoneyPotDataDto
import com.jalbenex.feature.account.network.dto.AccountsDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The two GETs are suspend functions with nullable results. pinMoneyPotAccount returns a Call, so
 * nothing is sent until the caller executes or enqueues it.
 */
public interface MoneyPotAccountNetworkService {
  /**
   * The type query value is fixed inside the path template, and only slug_id is substituted.
   */
  @CaughtErrorCodes(codes = [404])
  @GET("/accounts/legacy/{slug_id}?type=slug")
  public suspend fun getMoneyPotBySlugId(@Path("slug_id") slugId: String):
      SharedInAppMoneyPotDataDto?

  @GET("/accounts/legacy?type=pinned_account")
  public suspend fun getPinnedMoneyPotAccount(): AccountsDto?

  @PUT("/accounts/{account_id}?type=pinned_account")
  public fun pinMoneyPotAccount(@Path("account_id") accountId: Long,
      @Body body: PinMoneyPotAccountRequestDto): Call<ResponseBody>
}

/*
 * Reads the saved 2FA login from the local-named repository and returns its Single directly, so
 * callers such as RegisterV2 must check isPresent before using the login.
 */
package com.jalbenex.feature.handle2fa.usecase

import com.google.common.base.Optional
import com.jalbenex.core.models.handle2fa.Login2FA
import com.jalbenex.feature.handle2fa.api.domain.usecase.GetLogin2FA
import com.jalbenex.feature.handle2fa.repositories.Handle2FARepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetLogin2FAImpl @Inject constructor(
  @Named("local") private val repository: Handle2FARepository
) : GetLogin2FA() {

  override fun buildUseCaseObservable(params: Unit?): Single<Optional<Login2FA>> {
    return repository.getLogin2FA()
  }
}

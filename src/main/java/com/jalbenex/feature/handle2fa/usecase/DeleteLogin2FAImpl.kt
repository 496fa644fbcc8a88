/*
 * Clears the saved 2FA login by returning the local-named repository's clearLogin2FA Completable
 * directly, with no mapping, threading or error handling added here.
 */
package com.jalbenex.feature.handle2fa.usecase

import com.jalbenex.feature.handle2fa.api.domain.usecase.DeleteLogin2FA
import com.jalbenex.feature.handle2fa.repositories.Handle2FARepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class DeleteLogin2FAImpl @Inject constructor(
  @Named("local") private val repository: Handle2FARepository
) : DeleteLogin2FA() {

  override fun buildCompletable(params: Unit?): Completable {
    return repository.clearLogin2FA()
  }
}

/*
 * Copies the instant-loan profile from the network repository into the local one. The remote fetch
 * completes first, and its UserInformation is then saved.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import com.jalbenex.feature.credit.usecase.InstantLoanProfileSync
import com.jalbenex.feature.instantloan.network.repository.InstantLoanRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class InstantLoanProfileSyncImpl @Inject constructor(
  @Named("network")
  private val remoteRepository: InstantLoanRepository,
  @Named("local")
  private val localRepository: InstantLoanRepository
) : InstantLoanProfileSync() {

  /**
   * flatMapCompletable starts the save only after the fetch succeeds. A fetch error skips the save
   * and fails the Completable, and completion comes only when the save completes.
   */
  override fun buildCompletable(params: Unit?): Completable {
    return remoteRepository
      .getInstantLoanProfile()
      .flatMapCompletable { userInformation ->
        localRepository.saveInstantLoanProfile(userInformation)
      }
  }
}

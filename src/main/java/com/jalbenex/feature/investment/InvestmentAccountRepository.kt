package com.jalbenex.feature.investment

import com.google.common.base.Optional
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Reactive store of one optional investment account, read as a stream or once; only setAccount
 * also accepts null.
 */
interface InvestmentAccountRepository {

  fun observeAccount(): Flowable<Optional<InvestAccount>>

  fun getAccount(): Single<Optional<InvestAccount>>

  fun setAccount(account: InvestAccount?): Completable

  fun saveAccount(account: InvestAccount): Completable
}

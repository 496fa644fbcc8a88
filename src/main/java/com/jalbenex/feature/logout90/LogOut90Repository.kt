/*
 * Defines the contract for storing the last strong-authentication timestamp and for reporting a
 * logout, with two implementations told apart by @Named qualifiers. Local reads, writes and clears
 * the timestamp through the DAO, while Network sends the logout tracking call through the service.
 * Each implementation throws NotImplementedError for the operations it does not back, so callers
 * must inject the qualifier that matches the operation they use.
 */
package com.jalbenex.feature.logout90

import com.google.common.base.Optional
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.database.features.logout90.dao.LastStrongAuthDao
import com.jalbenex.feature.logout90.network.Logout90DaysService
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

interface LogOut90Repository {
    fun sync(): Completable

    fun getLastStrongAuth(): Single<Optional<Long>>

    fun saveLastStrongAuth(timeStamp: Long): Completable

    fun clear(): Completable

    @Named("local")
    class Local @Inject constructor(
        private val dao: LastStrongAuthDao,
    ) : LogOut90Repository {
        /**
         * Declared as Nothing, so calling sync on the local variant throws right away instead of
         * returning a Completable.
         */
        override fun sync(): Nothing = throw NotImplementedError()

        override fun getLastStrongAuth(): Single<Optional<Long>> = dao.getTimeStamp()

        override fun saveLastStrongAuth(timeStamp: Long): Completable = dao.saveTimeStamp(timeStamp)

        override fun clear(): Completable = dao.clear()
    }

    @Named("network")
    class Network @Inject constructor(
        private val service: Logout90DaysService,
    ) : LogOut90Repository {
        /**
         * The tracking request is adapted into a Completable, so it completes once the service
         * call finishes.
         */
        override fun sync(): Completable = service.trackLogout().executeCompletableRx()

        override fun getLastStrongAuth(): Nothing = throw NotImplementedError()

        override fun saveLastStrongAuth(timeStamp: Long): Nothing = throw NotImplementedError()

        /**
         * The exception is thrown while the Completable is being built, so it reaches the caller
         * directly instead of arriving as an onError signal.
         */
        override fun clear(): Completable = throw NotImplementedError()
    }
}

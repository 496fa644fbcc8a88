/*
 * Registers the flipping feature's repositories, service, state and use cases in a Kodein module,
 * all as singletons so every consumer shares one instance; the local repository and service take
 * no arguments, and the rest receive collaborators through instance(), resolved by type on first
 * retrieval.
 */
package com.jalbenex.mobileshared.feature.flipping.di

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.FlippingLocalRepository
import com.jalbenex.mobileshared.feature.flipping.FlippingRemoteRepository
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.mobileshared.feature.flipping.local.FlippingLocalRepositoryImpl
import com.jalbenex.mobileshared.feature.flipping.network.FlippingRemoteRepositoryImpl
import com.jalbenex.mobileshared.feature.flipping.network.FlippingService
import com.jalbenex.mobileshared.feature.flipping.usecase.ClearFlipping
import com.jalbenex.mobileshared.feature.flipping.usecase.SyncFlippingIfNeeded
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

/**
 * The module's name comes from NativeHelper.decode at run time, not from a literal.
 */
val flippingModule = DI.Module(NativeHelper.decode(12218)) {

    // ----- Local -----
    bind<FlippingLocalRepository>() with singleton { FlippingLocalRepositoryImpl() }

    // ----- Remote -----
    bind<FlippingService>() with singleton { FlippingService() }
    // instance() resolves by the parameter's type, so a matching binding must exist.
    bind<FlippingRemoteRepository>() with singleton { FlippingRemoteRepositoryImpl(instance()) }

    // ----- Use cases / State -----
    bind<FlippingState>() with singleton { FlippingState(instance()) }

    // Built once, on first request; both arguments are resolved by type.
    bind<SyncFlippingIfNeeded>() with singleton {
        SyncFlippingIfNeeded(
            instance(),
            instance()
        )
    }

    bind<ClearFlipping>() with singleton { ClearFlipping(instance()) }
}

/*
 * Use case that wipes locally stored flag data through the local repository; the no-argument
 * constructor pulls that repository from the shared injector for callers without their own wiring.
 */
package com.jalbenex.mobileshared.feature.flipping.usecase

import com.jalbenex.mobileshared.core.di.SharedAppInjector
import com.jalbenex.mobileshared.feature.flipping.FlippingLocalRepository
import com.rickclephas.kmp.nativecoroutines.NativeCoroutines
import org.kodein.di.direct
import org.kodein.di.instance

@Suppress("unused")
class ClearFlipping(
    private val localRepository: FlippingLocalRepository,
) {

    @Suppress("unused")
    constructor() : this(
        SharedAppInjector.injector.direct.instance(),
    )

    @NativeCoroutines
    suspend operator fun invoke() {
        localRepository.clear()
    }
}

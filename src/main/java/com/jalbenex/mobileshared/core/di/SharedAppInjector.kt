package com.jalbenex.mobileshared.core.di

import com.jalbenex.mobileshared.core.network.networkModule
import com.jalbenex.mobileshared.feature.flipping.di.flippingModule
import com.jalbenex.mobileshared.feature.helpbot.helpBotModule
import com.jalbenex.mobileshared.feature.member.memberModule
import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.type.generic

/**
 * Object used to declare the dependency injector of the shared module.
 */
internal object SharedAppInjector {

    /**
     * Dependency injector built from the feature modules.
     */
    val injector = DI {

        import(helpBotModule)
        import(networkModule)
        import(memberModule)
        import(flippingModule)

    }

    /**
     * Retrieves an instance of [T] from the [injector].
     */
    inline fun <reified T : Any> provides(): T = injector.direct.Instance(generic<T>())

    /**
     * Lazily retrieves an instance of [T] from the [injector].
     */
    inline fun <reified T : Any> providesBy() = injector.instance<T>()

}

/*
 * Hilt module that binds singleton do-nothing versions of both debug contracts. The delegate
 * wrapper hands back the delegate it receives and reports itself disabled, while the navigator
 * throws on use.
 */
package com.jalbenex.feature.debug.noop

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.jalbenex.feature.debug.api.DebugAppCompatDelegateProvider
import com.jalbenex.feature.debug.api.DebugNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class DebugNoopModule {

    @Singleton
    @Provides
    fun providesDebugAppCompatDelegateProvider(): DebugAppCompatDelegateProvider = object : DebugAppCompatDelegateProvider {
        override fun wrapDelegate(delegate: AppCompatDelegate): AppCompatDelegate {
            return delegate
        }

        // Returning false marks this binding as the pass-through version rather than an active
        // wrapper.
        override fun isEnabled(): Boolean {
            return false
        }
    }

    @Singleton
    @Provides
    fun providesDebugNavigator(): DebugNavigator = object : DebugNavigator {
        override fun navigate(context: Context) {
            // Any call to navigate with this binding installed throws NotImplementedError.
            throw NotImplementedError()
        }
    }
}

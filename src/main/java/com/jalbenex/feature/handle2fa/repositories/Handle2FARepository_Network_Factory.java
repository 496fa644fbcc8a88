/*
 * Dagger factory that builds Handle2FARepository.Network from the 2FA network service and the
 * legacy SharedPreferencesManager, creating a new instance on each get.
 */
package com.jalbenex.feature.handle2fa.repositories;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.handle2fa.network.Handle2FANetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class Handle2FARepository_Network_Factory implements Factory<Handle2FARepository.Network> {
    /**
     * Both provider fields must be assigned before get is called; an unassigned one causes a
     * NullPointerException there.
     */
    public Provider<Handle2FANetworkService> handle2FANetworkService;
    public Provider<SharedPreferencesManager> sharedPreferencesManager;

    public static Handle2FARepository.Network newInstance(Handle2FANetworkService handle2FANetworkService, SharedPreferencesManager sharedPreferencesManager) {
        return new Handle2FARepository.Network(handle2FANetworkService, sharedPreferencesManager);
    }

    @Override // javax.inject.Provider
    public Handle2FARepository.Network get() {
        // The service is passed first and the preferences manager second, matching the Network
        // constructor.
        return newInstance(this.handle2FANetworkService.get(), this.sharedPreferencesManager.get());
    }
}

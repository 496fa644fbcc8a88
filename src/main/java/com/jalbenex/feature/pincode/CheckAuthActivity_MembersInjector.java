/*
 * Fills the biometricManager and deviceAuthManager fields of a CheckAuthActivity from two
 * providers. injectMembers resolves both values and assigns them through static helpers, which can
 * also be called on their own for a single field. Both provider fields must be set before
 * injectMembers runs.
 */
package com.jalbenex.feature.pincode;

import com.jalbenex.core.platform.security.BiometricAppManager;
import com.jalbenex.core.platform.security.DeviceAuthManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthActivity_MembersInjector implements MembersInjector<CheckAuthActivity> {
  public Provider<BiometricAppManager> biometricManagerProvider;
  public Provider<DeviceAuthManager> deviceAuthManagerProvider;

  @Override
  public void injectMembers(CheckAuthActivity instance) {
    // Assignment order is fixed: the biometric manager is set before the device auth manager, and
    // nothing in this class makes the second assignment depend on the first.
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectDeviceAuthManager(instance, deviceAuthManagerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.pincode.CheckAuthActivity.biometricManager")
  public static void injectBiometricManager(CheckAuthActivity instance,
      BiometricAppManager biometricManager) {
    // Writes the field directly, so it must not be private in CheckAuthActivity.
    instance.biometricManager = biometricManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.pincode.CheckAuthActivity.deviceAuthManager")
  public static void injectDeviceAuthManager(CheckAuthActivity instance,
      DeviceAuthManager deviceAuthManager) {
    instance.deviceAuthManager = deviceAuthManager;
  }
}

/*
 * Hilt entry point installed in the singleton component; Hilt_BankApplication casts its component
 * to this interface and calls injectBankApplication to fill the application's fields.
 */
package com.jalbenex;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = BankApplication.class)
@GeneratedEntryPoint
public interface BankApplication_GeneratedInjector {
  /**
   * Injects dependencies into the given instance.
   */
  void injectBankApplication(BankApplication bankApplication);
}

/*
 * Binds the CreditLineBankStatementGet interface to its implementation through
 * CreditLineModule.provideGetCreditLineBankStatementPDF. The scope is Singleton, so every class
 * that asks for the interface shares one instance. Code that requests
 * CreditLineBankStatementGetImpl directly does not go through this factory.
 */
package com.jalbenex.feature.creditline.di;

import com.jalbenex.feature.creditline.usecase.CreditLineBankStatementGet;
import com.jalbenex.feature.creditline.usecase.CreditLineBankStatementGetImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CreditLineModule_ProvideGetCreditLineBankStatementPDFFactory implements Factory<CreditLineBankStatementGet> {
  public CreditLineModule module;

  public Provider<CreditLineBankStatementGetImpl> implProvider;

  @Override
  public CreditLineBankStatementGet get() {
    return provideGetCreditLineBankStatementPDF(module, implProvider.get());
  }

  public static CreditLineBankStatementGet provideGetCreditLineBankStatementPDF(CreditLineModule module,
      CreditLineBankStatementGetImpl impl) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideGetCreditLineBankStatementPDF(impl));
  }
}

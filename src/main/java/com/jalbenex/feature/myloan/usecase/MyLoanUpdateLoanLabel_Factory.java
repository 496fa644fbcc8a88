/*
 * Dagger factory for the MyLoanUpdateLoanLabel use case. get() takes a MyLoanRepository from
 * repositoryProvider and passes it to newInstance, which calls the constructor. The qualifier
 * metadata records a javax.inject.Named qualifier, which applies to this single repository
 * dependency.
 */
package com.jalbenex.feature.myloan.usecase;

import com.jalbenex.feature.myloan.repository.MyLoanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MyLoanUpdateLoanLabel_Factory implements Factory<MyLoanUpdateLoanLabel> {
  public Provider<MyLoanRepository> repositoryProvider;

  public static MyLoanUpdateLoanLabel newInstance(MyLoanRepository repository) {
    return new MyLoanUpdateLoanLabel(repository);
  }

  @Override
  public MyLoanUpdateLoanLabel get() {
    // A fresh use case is built on every call. Whether the repository is shared depends only on
    // how repositoryProvider is scoped.
    return newInstance(repositoryProvider.get());
  }
}

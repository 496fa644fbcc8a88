/*
 * Creates a fresh MyLoansGetAll on each get, wrapping the MyLoansRepository pulled from
 * repositoryProvider. repositoryProvider is public and unset in this class, so it must be filled
 * before get runs.
 */
package com.jalbenex.feature.myloans.usecase;

import com.jalbenex.feature.myloans.MyLoansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class MyLoansGetAll_Factory implements Factory<MyLoansGetAll> {
    public Provider<MyLoansRepository> repositoryProvider;

    public static MyLoansGetAll newInstance(MyLoansRepository repository) {
        return new MyLoansGetAll(repository);
    }

    @Override
    public MyLoansGetAll get() {
        return newInstance(this.repositoryProvider.get());
    }
}

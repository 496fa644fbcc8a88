/*
 * Builds the nested Local repository class around an AccountCheckpointDao: get asks daoProvider
 * for the DAO on every call and passes it to newInstance, which calls the Local constructor.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.data;

import com.jalbenex.database.features.account.dao.AccountCheckpointDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCheckpointRepository_Local_Factory implements Factory<AccountCheckpointRepository.Local> {
    public Provider<AccountCheckpointDao> daoProvider;

    @Override
    public AccountCheckpointRepository.Local get() {
        return newInstance(daoProvider.get());
    }

    /**
     * Usable directly with a ready DAO, without the provider.
     */
    public static AccountCheckpointRepository.Local newInstance(AccountCheckpointDao dao) {
        return new AccountCheckpointRepository.Local(dao);
    }
}

/*
 * Dagger factory that builds Handle2FARepository.Local from eight injected dependencies: two
 * member DAOs, the OAuth token manager and params, the 2FA login DAO, two mappers and a Context.
 * Each get reads every provider afresh and constructs a new Local, so whether the dependencies are
 * shared comes from how their providers are scoped. newInstance lets callers build the same object
 * without providers.
 */
package com.jalbenex.feature.handle2fa.repositories;

import android.content.Context;

import com.jalbenex.database.features.handle2fa.dao.Login2FADao;
import com.jalbenex.database.features.member.dao.MemberDao;
import com.jalbenex.database.features.member.dao.MemberInfoCompositeDao;
import com.jalbenex.feature.lydiaoffer.model.mapper.LydiaOfferModelMapper;
import com.jalbenex.feature.member.model.MemberMapper;
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager;
import com.jalbenex.feature.oauth.api.domain.model.OAuthParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier means the Context dependency is the one bound with ApplicationContext,
 * not an activity context.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class Handle2FARepository_Local_Factory implements Factory<Handle2FARepository.Local> {
    /**
     * The provider fields are public and not initialised here; each must be assigned before get,
     * or that call throws a NullPointerException.
     */
    public Provider<Context> context;
    public Provider<Login2FADao> login2FADao;
    public Provider<LydiaOfferModelMapper> lydiaOfferModelMapper;
    public Provider<MemberDao> memberDao;
    public Provider<MemberInfoCompositeDao> memberInfoCompositeDao;
    public Provider<MemberMapper> memberMapper;
    public Provider<OAuthParams> oAuthParams;
    public Provider<OAuthTokenManager> oAuthTokenManager;

    /**
     * Arguments follow the Local constructor's order, not the alphabetical field order, so direct
     * callers must match that sequence.
     */
    public static Handle2FARepository.Local newInstance(MemberDao memberDao, MemberInfoCompositeDao memberInfoCompositeDao, OAuthTokenManager oAuthTokenManager, OAuthParams oAuthParams, Login2FADao login2FADao, LydiaOfferModelMapper lydiaOfferModelMapper, MemberMapper memberMapper, Context context) {
        return new Handle2FARepository.Local(memberDao, memberInfoCompositeDao, oAuthTokenManager, oAuthParams, login2FADao, lydiaOfferModelMapper, memberMapper, context);
    }

    @Override // javax.inject.Provider
    public Handle2FARepository.Local get() {
        return newInstance(this.memberDao.get(), this.memberInfoCompositeDao.get(), this.oAuthTokenManager.get(), this.oAuthParams.get(), this.login2FADao.get(), this.lydiaOfferModelMapper.get(), this.memberMapper.get(), this.context.get());
    }
}

/*
 * Dagger factory for MemberInformationNavigatorImpl, which needs no dependencies; get and
 * newInstance both build a new navigator on every call.
 */
package com.jalbenex.feature.memberinformation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberInformationNavigatorImpl_Factory implements Factory<MemberInformationNavigatorImpl> {

    @Override
    public MemberInformationNavigatorImpl get() {
        return newInstance();
    }

    public static MemberInformationNavigatorImpl newInstance() {
        return new MemberInformationNavigatorImpl();
    }

    public static final class InstanceHolder {
        /**
         * One shared factory object, created when this holder class is first loaded.
         */
        public static final MemberInformationNavigatorImpl_Factory INSTANCE = new MemberInformationNavigatorImpl_Factory();
    }
}

/*
 * Creates SchemeUtilsImpl, which takes no dependencies; every get() or newInstance() call returns
 * a fresh object.
 */
package com.jalbenex.feature.deeplink.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SchemeUtilsImpl_Factory implements Factory<SchemeUtilsImpl> {

    /**
     * Holds one shared factory, created by the JVM when InstanceHolder is first accessed; the
     * factory has no fields, so one instance serves every caller.
     */
    public static final class InstanceHolder {
        public static final SchemeUtilsImpl_Factory INSTANCE = new SchemeUtilsImpl_Factory();
    }

    public static SchemeUtilsImpl newInstance() {
        return new SchemeUtilsImpl();
    }

    @Override
    public SchemeUtilsImpl get() {
        return newInstance();
    }
}

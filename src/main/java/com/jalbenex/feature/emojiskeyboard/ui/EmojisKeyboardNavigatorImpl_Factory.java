/*
 * Creates EmojisKeyboardNavigatorImpl through its no-argument constructor, so the factory has no
 * providers or state. One shared INSTANCE sits in the nested holder class, which creates it only
 * when the holder is first accessed. Both get and newInstance build a new navigator on every call.
 */
package com.jalbenex.feature.emojiskeyboard.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EmojisKeyboardNavigatorImpl_Factory implements Factory<EmojisKeyboardNavigatorImpl> {

    public static final class InstanceHolder {
        public static final EmojisKeyboardNavigatorImpl_Factory INSTANCE = new EmojisKeyboardNavigatorImpl_Factory();
    }

    @Override
    public EmojisKeyboardNavigatorImpl get() {
        return newInstance();
    }

    public static EmojisKeyboardNavigatorImpl newInstance() {
        return new EmojisKeyboardNavigatorImpl();
    }
}

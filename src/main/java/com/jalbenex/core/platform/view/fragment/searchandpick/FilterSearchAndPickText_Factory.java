/*
 * Builds FilterSearchAndPickText through its no-argument constructor, and get delegates to
 * newInstance.
 */
package com.jalbenex.core.platform.view.fragment.searchandpick;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FilterSearchAndPickText_Factory implements Factory<FilterSearchAndPickText> {

    /**
     * Holder class whose static field is created on the holder's first use, giving one shared
     * factory.
     */
    public static final class InstanceHolder {
        public static final FilterSearchAndPickText_Factory INSTANCE = new FilterSearchAndPickText_Factory();
    }

    @Override
    public FilterSearchAndPickText get() {
        // Each call returns a new object, and nothing is cached.
        return newInstance();
    }

    public static FilterSearchAndPickText newInstance() {
        return new FilterSearchAndPickText();
    }
}

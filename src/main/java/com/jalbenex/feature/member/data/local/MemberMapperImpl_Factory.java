/*
 * Creates MemberMapperImpl, which takes no dependencies, so get() and newInstance both just call
 * the no-argument constructor.
 */
package com.jalbenex.feature.member.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MemberMapperImpl_Factory implements Factory<MemberMapperImpl> {
  @Override
  public MemberMapperImpl get() {
    return newInstance();
  }

  public static MemberMapperImpl newInstance() {
    return new MemberMapperImpl();
  }

  // Holds one shared factory, created when this holder class is first loaded. Sharing it is
  // possible because the factory has no providers and no state.
  public static final class InstanceHolder {
    public static final MemberMapperImpl_Factory INSTANCE = new MemberMapperImpl_Factory();
  }
}

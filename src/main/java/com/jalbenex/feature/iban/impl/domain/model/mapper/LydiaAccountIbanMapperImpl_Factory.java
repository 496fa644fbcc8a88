/*
 * Creates LydiaAccountIbanMapperImpl objects through Dagger's Factory interface. The mapper takes
 * no dependencies, so get() delegates to newInstance(), which builds a new mapper on every call.
 */
package com.jalbenex.feature.iban.impl.domain.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LydiaAccountIbanMapperImpl_Factory implements Factory<LydiaAccountIbanMapperImpl> {
  @Override
  public LydiaAccountIbanMapperImpl get() {
    return newInstance();
  }

  public static LydiaAccountIbanMapperImpl newInstance() {
    return new LydiaAccountIbanMapperImpl();
  }

  // Holds one shared factory object. As a nested class, it is initialized only the first time
  // INSTANCE is read, so the factory is not created before it is first needed.
  public static final class InstanceHolder {
    public static final LydiaAccountIbanMapperImpl_Factory INSTANCE = new LydiaAccountIbanMapperImpl_Factory();
  }
}

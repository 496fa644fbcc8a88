/*
 * Creates GetRandomBankHomeDesignCombination objects with the no-argument constructor, so this
 * factory needs no providers and nothing is injected.
 */
package com.jalbenex.home.bank.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRandomBankHomeDesignCombination_Factory implements Factory<GetRandomBankHomeDesignCombination> {
  @Override
  public GetRandomBankHomeDesignCombination get() {
    // Returns a new object on every call; only the factory itself is shared.
    return newInstance();
  }

  public static GetRandomBankHomeDesignCombination newInstance() {
    return new GetRandomBankHomeDesignCombination();
  }

  // This holder lets one factory be shared; its INSTANCE field is set when the holder class is
  // first used.
  public static final class InstanceHolder {
    public static final GetRandomBankHomeDesignCombination_Factory INSTANCE = new GetRandomBankHomeDesignCombination_Factory();
  }
}

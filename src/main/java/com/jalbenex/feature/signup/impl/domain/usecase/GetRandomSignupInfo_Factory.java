/*
 * Builds GetRandomSignupInfo use cases for Dagger: get() asks userProvider and situationProvider
 * for one value each on every call and passes both to newInstance, which calls the constructor
 * with the user source first.
 */
package com.jalbenex.feature.signup.impl.domain.usecase;

import com.jalbenex.feature.memberinformationfiscal.domain.usecase.GetEmployeeProfessionalSituation;
import com.jalbenex.feature.randomdata.domain.usecase.GetRandomUser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetRandomSignupInfo_Factory implements Factory<GetRandomSignupInfo> {
  public Provider<GetRandomUser> userProvider;

  public Provider<GetEmployeeProfessionalSituation> situationProvider;

  @Override
  public GetRandomSignupInfo get() {
    // Both Provider fields are dereferenced here, so either one being unset gives a
    // NullPointerException.
    return newInstance(userProvider.get(), situationProvider.get());
  }

  public static GetRandomSignupInfo newInstance(GetRandomUser user,
      GetEmployeeProfessionalSituation situation) {
    return new GetRandomSignupInfo(user, situation);
  }
}

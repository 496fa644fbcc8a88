/*
 * Fills two fields on IdentityFormFragment. getCurrentCountryDisplay receives a resolved instance.
 * member receives the Provider of Member itself, so the fragment obtains a Member only when it
 * calls get, possibly more than once, rather than one value fixed at injection.
 */
package com.jalbenex.feature.investment.view.checkpoint.informations;

import com.jalbenex.core.models.Member;
import com.jalbenex.feature.country.usecase.GetCurrentCountryDisplay;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IdentityFormFragment_MembersInjector implements MembersInjector<IdentityFormFragment> {
    private final Provider<GetCurrentCountryDisplay> countryDisplayProvider;
    private final Provider<Member> memberProvider;

    public IdentityFormFragment_MembersInjector(Provider<GetCurrentCountryDisplay> countryDisplayProvider, Provider<Member> memberProvider) {
        this.countryDisplayProvider = countryDisplayProvider;
        this.memberProvider = memberProvider;
    }

    @Override
    public void injectMembers(IdentityFormFragment instance) {
        injectGetCurrentCountryDisplay(instance, this.countryDisplayProvider.get());
        // The provider is passed unresolved, so injection creates no Member.
        injectMember(instance, this.memberProvider);
    }

    @InjectedFieldSignature("com.jalbenex.feature.investment.view.checkpoint.informations.IdentityFormFragment.getCurrentCountryDisplay")
    public static void injectGetCurrentCountryDisplay(IdentityFormFragment instance, GetCurrentCountryDisplay getCurrentCountryDisplay) {
        // Direct field write; the field must stay non-private and keep the name given in the
        // signature annotation.
        instance.getCurrentCountryDisplay = getCurrentCountryDisplay;
    }

    @InjectedFieldSignature("com.jalbenex.feature.investment.view.checkpoint.informations.IdentityFormFragment.member")
    public static void injectMember(IdentityFormFragment instance, Provider<Member> memberProvider) {
        // The field holds the Provider, so its declared type must be Provider of Member.
        instance.member = memberProvider;
    }
}

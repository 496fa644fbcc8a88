/*
 * Fills two fields on ContactDetailsFormFragment. getCurrentCountryDisplay receives a resolved
 * instance. member receives the Provider of Member itself, so the fragment gets a Member only when
 * it calls get, and that can happen more than once, instead of holding one value fixed at
 * injection time.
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
public final class ContactDetailsFormFragment_MembersInjector implements MembersInjector<ContactDetailsFormFragment> {
    private final Provider<GetCurrentCountryDisplay> countryDisplayProvider;
    private final Provider<Member> memberProvider;

    public ContactDetailsFormFragment_MembersInjector(Provider<GetCurrentCountryDisplay> countryDisplayProvider, Provider<Member> memberProvider) {
        this.countryDisplayProvider = countryDisplayProvider;
        this.memberProvider = memberProvider;
    }

    @Override
    public void injectMembers(ContactDetailsFormFragment instance) {
        injectGetCurrentCountryDisplay(instance, this.countryDisplayProvider.get());
        // The provider is passed unresolved, so no Member is created during injection.
        injectMember(instance, this.memberProvider);
    }

    @InjectedFieldSignature("com.jalbenex.feature.investment.view.checkpoint.informations.ContactDetailsFormFragment.getCurrentCountryDisplay")
    public static void injectGetCurrentCountryDisplay(ContactDetailsFormFragment instance, GetCurrentCountryDisplay getCurrentCountryDisplay) {
        // Direct field write; the field must stay non-private and keep the name given in the
        // signature annotation.
        instance.getCurrentCountryDisplay = getCurrentCountryDisplay;
    }

    @InjectedFieldSignature("com.jalbenex.feature.investment.view.checkpoint.informations.ContactDetailsFormFragment.member")
    public static void injectMember(ContactDetailsFormFragment instance, Provider<Member> memberProvider) {
        // The field holds the Provider, so its declared type must be Provider of Member, not
        // Member.
        instance.member = memberProvider;
    }
}

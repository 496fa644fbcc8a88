/*
 * Fills two fields of a RecipientsListFragment: injectMembers reads an AccountModelMapper and a
 * FlippingState from their providers and writes each through a static method that assigns the
 * field directly.
 */
package com.jalbenex.feature.recipient.view;

import com.jalbenex.feature.account.model.mapper.AccountModelMapper;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class RecipientsListFragment_MembersInjector implements MembersInjector<RecipientsListFragment> {
  public Provider<AccountModelMapper> accountModelMapperProvider;
  public Provider<FlippingState> flippingStateProvider;

  @Override
  public void injectMembers(RecipientsListFragment instance) {
    // The mapper is set before flippingState; both providers must be assigned first or this throws
    // on the null one.
    injectAccountModelMapper(instance, accountModelMapperProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
  }

    @InjectedFieldSignature("com.jalbenex.feature.recipient.view.RecipientsListFragment.accountModelMapper")
    public static void injectAccountModelMapper(RecipientsListFragment recipientsListFragment, AccountModelMapper accountModelMapper) {
        // A direct assignment, so the field must stay reachable from this package; the value isn't
        // checked or transformed.
        recipientsListFragment.accountModelMapper = accountModelMapper;
    }

    @InjectedFieldSignature("com.jalbenex.feature.recipient.view.RecipientsListFragment.flippingState")
    public static void injectFlippingState(RecipientsListFragment recipientsListFragment, FlippingState flippingState) {
        recipientsListFragment.flippingState = flippingState;
    }
}

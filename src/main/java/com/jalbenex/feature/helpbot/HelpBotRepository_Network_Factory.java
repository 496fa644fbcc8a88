/*
 * Dagger factory for HelpBotRepository.Network. The network service is resolved on each get(),
 * while the Member provider is passed through unresolved.
 */
package com.jalbenex.feature.helpbot;

import com.jalbenex.core.models.Member;
import com.jalbenex.feature.helpbot.network.HelpBotNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpBotRepository_Network_Factory implements Factory<HelpBotRepository.Network> {
  public Provider<HelpBotNetworkService> helpBotNetworkServiceProvider;

  public Provider<Member> memberProvider;

  @Override
  public HelpBotRepository.Network get() {
    // get() itself never reads a Member; any lookup happens inside Network.
    return newInstance(helpBotNetworkServiceProvider.get(), memberProvider);
  }

  // Static, so a service and provider obtained elsewhere can build the repository directly.
  public static HelpBotRepository.Network newInstance(HelpBotNetworkService helpBotNetworkService,
      Provider<Member> member) {
    return new HelpBotRepository.Network(helpBotNetworkService, member);
  }
}

/*
 * Builds SearchHelpCenterArticles objects. get() fetches a HelpCenterNetworkService from
 * serviceProvider on every call and passes it through newInstance() to the constructor, so each
 * call gives a new use case.
 */
package com.jalbenex.feature.helpcenter.domain.usecase;

import com.jalbenex.feature.helpcenter.data.network.service.HelpCenterNetworkService;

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
public final class SearchHelpCenterArticles_Factory implements Factory<SearchHelpCenterArticles> {
  // Must be set before get() runs, because get() calls it without a null check.
  public Provider<HelpCenterNetworkService> serviceProvider;

  @Override
  public SearchHelpCenterArticles get() {
    return newInstance(serviceProvider.get());
  }

  public static SearchHelpCenterArticles newInstance(HelpCenterNetworkService service) {
    return new SearchHelpCenterArticles(service);
  }
}

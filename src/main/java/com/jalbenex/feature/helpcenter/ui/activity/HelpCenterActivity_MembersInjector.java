/*
 * Fills the three use-case fields of a HelpCenterActivity. injectMembers() takes one object from
 * each provider and writes it straight into the matching field through the static inject methods.
 * The fields are assigned directly, so they must be reachable from this package, and all three
 * providers must be set before injectMembers() runs.
 */
package com.jalbenex.feature.helpcenter.ui.activity;

import com.jalbenex.feature.helpcenter.domain.usecase.GetHelpCenterArticlesByCategory;
import com.jalbenex.feature.helpcenter.domain.usecase.GetHelpCenterRoot;
import com.jalbenex.feature.helpcenter.domain.usecase.SearchHelpCenterArticles;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
  public Provider<GetHelpCenterArticlesByCategory> articlesByCategoryUseCaseProvider;

  public Provider<GetHelpCenterRoot> rootUseCaseProvider;

  public Provider<SearchHelpCenterArticles> searchArticlesUseCaseProvider;

  @Override
  public void injectMembers(HelpCenterActivity instance) {
    // The fields are set in a fixed order: by-category, then root, then search. If a provider
    // throws, the fields after it keep their old values.
    injectArticlesByCategoryUseCase(instance, articlesByCategoryUseCaseProvider.get());
    injectHelpCenterRootUseCase(instance, rootUseCaseProvider.get());
    injectSearchArticlesUseCase(instance, searchArticlesUseCaseProvider.get());
  }

  // This is static so a caller that already holds a use case can set the field without going
  // through the providers.
  @InjectedFieldSignature("com.jalbenex.feature.helpcenter.ui.activity.HelpCenterActivity.articlesByCategoryUseCase")
  public static void injectArticlesByCategoryUseCase(HelpCenterActivity instance,
      GetHelpCenterArticlesByCategory articlesByCategoryUseCase) {
    instance.articlesByCategoryUseCase = articlesByCategoryUseCase;
  }

  @InjectedFieldSignature("com.jalbenex.feature.helpcenter.ui.activity.HelpCenterActivity.helpCenterRootUseCase")
  public static void injectHelpCenterRootUseCase(HelpCenterActivity instance,
      GetHelpCenterRoot helpCenterRootUseCase) {
    instance.helpCenterRootUseCase = helpCenterRootUseCase;
  }

  @InjectedFieldSignature("com.jalbenex.feature.helpcenter.ui.activity.HelpCenterActivity.searchArticlesUseCase")
  public static void injectSearchArticlesUseCase(HelpCenterActivity instance,
      SearchHelpCenterArticles searchArticlesUseCase) {
    instance.searchArticlesUseCase = searchArticlesUseCase;
  }
}

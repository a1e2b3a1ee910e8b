/*
 * Creates RichTextUiModelMapper instances for Dagger from three providers: URL configuration, the
 * rich text parser and the account repository. The providers are stored at construction, and get
 * queries each once, in that order, before the mapper constructor runs.
 */
package com.m360.android.richtext;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RichTextUiModelMapper_Factory implements Factory<RichTextUiModelMapper> {
  private final Provider<UrlConfig> urlConfigProvider;

  private final Provider<RichTextParser> richTextParserProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public RichTextUiModelMapper_Factory(Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.urlConfigProvider = urlConfigProvider;
    this.richTextParserProvider = richTextParserProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public RichTextUiModelMapper get() {
    // Every call resolves all three dependencies again and returns a new mapper; this factory
    // caches no instance.
    return newInstance(urlConfigProvider.get(), richTextParserProvider.get(), accountRepositoryProvider.get());
  }

  public static RichTextUiModelMapper_Factory create(Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new RichTextUiModelMapper_Factory(urlConfigProvider, richTextParserProvider, accountRepositoryProvider);
  }

  /**
   * Takes resolved values directly, in the same order as the mapper constructor, for callers that
   * already hold them.
   */
  public static RichTextUiModelMapper newInstance(UrlConfig urlConfig,
      RichTextParser richTextParser, AccountRepository accountRepository) {
    return new RichTextUiModelMapper(urlConfig, richTextParser, accountRepository);
  }
}

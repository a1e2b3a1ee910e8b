/*
 * Supplies DescriptionAndMediaUiModelMapper instances to Dagger by taking a UrlConfig, a
 * RichTextParser and an AccountRepository from their providers and passing them to the mapper's
 * constructor. The providers are fixed once, through the constructor or create. Each get call
 * resolves all three again and builds a fresh mapper through newInstance.
 */
package com.m360.android.player.courseelements.ui.decription.presenter;

import com.m360.android.richtext.RichTextParser;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DescriptionAndMediaUiModelMapper_Factory implements Factory<DescriptionAndMediaUiModelMapper> {
  private final Provider<UrlConfig> urlConfigProvider;

  private final Provider<RichTextParser> richTextParserProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public DescriptionAndMediaUiModelMapper_Factory(Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.urlConfigProvider = urlConfigProvider;
    this.richTextParserProvider = richTextParserProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DescriptionAndMediaUiModelMapper get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order: url
    // config, then rich text parser, then account repository.
    return newInstance(urlConfigProvider.get(), richTextParserProvider.get(), accountRepositoryProvider.get());
  }

  public static DescriptionAndMediaUiModelMapper_Factory create(
      Provider<UrlConfig> urlConfigProvider, Provider<RichTextParser> richTextParserProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DescriptionAndMediaUiModelMapper_Factory(urlConfigProvider, richTextParserProvider, accountRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers. get also goes
   * through this method, so both paths construct the mapper the same way.
   */
  public static DescriptionAndMediaUiModelMapper newInstance(UrlConfig urlConfig,
      RichTextParser richTextParser, AccountRepository accountRepository) {
    return new DescriptionAndMediaUiModelMapper(urlConfig, richTextParser, accountRepository);
  }
}

/*
 * Dagger factory for GroupUiModelMapper. It keeps one provider per constructor argument, and each
 * get pulls a value from every provider and calls the constructor, so each call yields a new
 * mapper. create builds the factory from providers, while newInstance builds the mapper straight
 * from ready values.
 */
package com.m360.android.navigation.groups.detailed.presenter;

import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper;
import com.m360.android.richtext.RichTextParser;
import com.m360.mobile.util.network.UrlConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupUiModelMapper_Factory implements Factory<GroupUiModelMapper> {
  /**
   * The providers are held, not resolved, until get is called.
   */
  private final Provider<GroupUiModelMapperHelper> helperProvider;

  private final Provider<UrlConfig> urlConfigProvider;

  private final Provider<RichTextParser> richTextParserProvider;

  public GroupUiModelMapper_Factory(Provider<GroupUiModelMapperHelper> helperProvider,
      Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider) {
    this.helperProvider = helperProvider;
    this.urlConfigProvider = urlConfigProvider;
    this.richTextParserProvider = richTextParserProvider;
  }

  @Override
  public GroupUiModelMapper get() {
    // Nothing is cached: each call builds a new mapper, with the arguments in constructor order.
    return newInstance(helperProvider.get(), urlConfigProvider.get(), richTextParserProvider.get());
  }

  public static GroupUiModelMapper_Factory create(Provider<GroupUiModelMapperHelper> helperProvider,
      Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider) {
    // Static entry point that takes the three providers in the same order as the constructor.
    return new GroupUiModelMapper_Factory(helperProvider, urlConfigProvider, richTextParserProvider);
  }

  public static GroupUiModelMapper newInstance(GroupUiModelMapperHelper helper, UrlConfig urlConfig, RichTextParser richTextParser) {
    // Skips the providers entirely and calls the constructor.
    return new GroupUiModelMapper(helper, urlConfig, richTextParser);
  }
}

/*
 * Builds MemberListUiModelMapper instances from a role mapper and a user image factory. Both are
 * read from their providers on each get() and passed to newInstance. Unlike the user-list mapper
 * factory, this one also needs a RoleUiModelMapper, so both providers must be supplied for a
 * mapper to be created.
 */
package com.m360.android.navigation.user.members.presenter;

import com.m360.android.core.role.ui.mapper.RoleUiModelMapper;
import com.m360.mobile.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberListUiModelMapper_Factory implements Factory<MemberListUiModelMapper> {
  private final Provider<RoleUiModelMapper> roleUiModelMapperProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  public MemberListUiModelMapper_Factory(Provider<RoleUiModelMapper> roleUiModelMapperProvider,
      Provider<UserImageFactory> userImageFactoryProvider) {
    this.roleUiModelMapperProvider = roleUiModelMapperProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
  }

  @Override
  public MemberListUiModelMapper get() {
    // The role mapper is read before the image factory, and each call builds a new mapper.
    return newInstance(roleUiModelMapperProvider.get(), userImageFactoryProvider.get());
  }

  public static MemberListUiModelMapper_Factory create(
      Provider<RoleUiModelMapper> roleUiModelMapperProvider,
      Provider<UserImageFactory> userImageFactoryProvider) {
    return new MemberListUiModelMapper_Factory(roleUiModelMapperProvider, userImageFactoryProvider);
  }

  public static MemberListUiModelMapper newInstance(RoleUiModelMapper roleUiModelMapper,
      UserImageFactory userImageFactory) {
    // Direct path for callers that already hold both dependencies; no provider is touched.
    return new MemberListUiModelMapper(roleUiModelMapper, userImageFactory);
  }
}

/*
 * Injects the fields of a GroupMemberListActivity. It keeps providers for the Android injector and
 * for the member list presenter. injectMembers pulls a value from each provider and assigns them,
 * the Android injector first. The static helpers write the fields directly, so presenter must be
 * reachable as instance.presenter from this class.
 */
package com.m360.android.navigation.groups.members.view;

import com.m360.android.navigation.user.members.MemberListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Silences the unchecked and raw-type warnings tied to the provider types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupMemberListActivity_MembersInjector implements MembersInjector<GroupMemberListActivity> {
  // Source of the androidInjector field that DaggerAppCompatActivity declares.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MemberListContract.Presenter> presenterProvider;

  public GroupMemberListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MemberListContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static entry point that takes both providers.
  public static MembersInjector<GroupMemberListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MemberListContract.Presenter> presenterProvider) {
    return new GroupMemberListActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupMemberListActivity instance) {
    // Fills the androidInjector field inherited from DaggerAppCompatActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each injection asks the provider again; whether it returns the same instance depends on the
    // binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GroupMemberListActivity instance, MemberListContract.Presenter presenter) {
    // Writes the field directly, without any check.
    instance.presenter = presenter;
  }
}

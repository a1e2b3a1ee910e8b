/*
 * Injects a ProgramMemberListActivity. create stores the two providers; injectMembers then pulls
 * one value from each, first the dispatching Android injector through the DaggerAppCompatActivity
 * helper, then the member list presenter. injectPresenter writes the field directly and can also
 * set it on its own.
 */
package com.m360.android.navigation.program.members.view;

import com.m360.android.navigation.user.members.MemberListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgramMemberListActivity_MembersInjector implements MembersInjector<ProgramMemberListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MemberListContract.Presenter> presenterProvider;

  public ProgramMemberListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MemberListContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProgramMemberListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MemberListContract.Presenter> presenterProvider) {
    return new ProgramMemberListActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProgramMemberListActivity instance) {
    // Base class member first, as supertype members are always injected before subtype ones.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The field's type is MemberListContract.Presenter, so any presenter of the shared member list
  // fits here; nothing in this method ties it to programs.
  public static void injectPresenter(ProgramMemberListActivity instance, MemberListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

package com.m360.android.di;
import com.m360.android.catalog.ui.main.view.CatalogFragment;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.navigation.feed.main.view.MainFeedFragment;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.home.di.HomeModule_CatalogFragment;
import com.m360.android.navigation.home.di.HomeModule_MainFeedFragment;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.util.di.FragmentManagerActivityModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.internal.Preconditions;

// Factory classes that create the subcomponents for the activities and fragments.
public final class DaggerAppComponent {

  /**
   * Builds one subcomponent per ProgramMemberListActivity. Every create call returns a new one, so
   * nothing is cached or shared between activity instances.
   */
  private static final class ProgramMemberListActivitySubcomponentFactory
      implements ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory {
    /**
     * Each factory stays bound to the single AppComponentImpl it was built with, and every
     * subcomponent it creates hangs off that parent.
     */
    private final AppComponentImpl appComponentImpl;

    private ProgramMemberListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent create(
        ProgramMemberListActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent exists,
      // rather than later during injection.
      Preconditions.checkNotNull(instance);
      // A fresh LifecycleBoundScopeModule on each call means no two subcomponents ever share a
      // module instance.
      return new ProgramMemberListActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class ProgramActivitySubcomponentFactory
      implements ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProgramActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent create(
        ProgramActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProgramActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class UserFeedActivitySubcomponentFactory
      implements ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserFeedActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent create(
        UserFeedActivity instance) {
      Preconditions.checkNotNull(instance);
      // Unlike the program, user list and user profile factories, this one passes no
      // LifecycleBoundScopeModule, only the parent and the activity.
      return new UserFeedActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MyGroupsActivitySubcomponentFactory
      implements ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyGroupsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent create(
        MyGroupsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MyGroupsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class UserListActivitySubcomponentFactory
      implements ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_UserListActivity.UserListActivitySubcomponent create(
        UserListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UserListActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * This fragment is bound through ActivityBindingModule, so its subcomponent sits directly under
   * AppComponentImpl with no activity subcomponent in between, unlike the home fragments below.
   */
  private static final class MyTrainingsFragmentSubcomponentFactory
      implements ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyTrainingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent create(
        MyTrainingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyTrainingsFragmentSubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class SettingsActivitySubcomponentFactory
      implements ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class UserProfileActivitySubcomponentFactory
      implements ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent create(
        UserProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UserProfileActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * The catalog fragment's subcomponent is a child of the home activity's subcomponent, so it gets
   * its bindings through homeActivitySubcomponentImpl as well as the app component.
   */
  private static final class CatalogFragmentSubcomponentFactory
      implements HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Holding the parent subcomponent ties this factory to one HomeActivity's graph. Using it for
     * a fragment hosted elsewhere would attach that fragment to this home subcomponent.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private CatalogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_CatalogFragment.CatalogFragmentSubcomponent create(CatalogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CatalogFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Same shape as the catalog factory, for MainFeedFragment under the same home subcomponent.
   */
  private static final class MainFeedFragmentSubcomponentFactory
      implements HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private MainFeedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent create(MainFeedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MainFeedFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Of all the factories here, only this one builds its subcomponent with a
   * FragmentManagerActivityModule.
   */
  private static final class HomeActivitySubcomponentFactory
      implements ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HomeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_HomeActivity.HomeActivitySubcomponent create(HomeActivity instance) {
      Preconditions.checkNotNull(instance);
      // Argument order follows the subcomponent constructor. Both modules are new for each
      // HomeActivity, so repeated creates never share module state.
      return new HomeActivitySubcomponentImpl(appComponentImpl, new FragmentManagerActivityModule(), new LifecycleBoundScopeModule(), instance);
    }
  }
}

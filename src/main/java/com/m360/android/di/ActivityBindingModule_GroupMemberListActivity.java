/*
 * Makes GroupMemberListActivity injectable: its class maps to the subcomponent factory below, and
 * every subcomponent built for an activity instance brings in LifecycleBoundScopeModule. Dagger
 * rejects a second map entry with the same class key anywhere in the graph as a duplicate.
 */
package com.m360.android.di;

import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.class)
public abstract class ActivityBindingModule_GroupMemberListActivity {
  private ActivityBindingModule_GroupMemberListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GroupMemberListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupMemberListActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LifecycleBoundScopeModule.class)
  public interface GroupMemberListActivitySubcomponent extends AndroidInjector<GroupMemberListActivity> {
    /**
     * create receives the activity that is being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GroupMemberListActivity> {
    }
  }
}

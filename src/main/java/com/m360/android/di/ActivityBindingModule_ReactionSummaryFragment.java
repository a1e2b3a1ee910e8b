/*
 * Registers how a ReactionSummaryDialogFragment receives its dependencies: a fragment-scoped
 * subcomponent built from ReactionSummaryModule and LifecycleBoundScopeModule, whose factory is
 * put into the dagger.android injector map under the fragment's class.
 */
package com.m360.android.di;

import com.m360.android.player.reactions.summary.di.ReactionSummaryModule;
import com.m360.android.player.reactions.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.class)
public abstract class ActivityBindingModule_ReactionSummaryFragment {
  /**
   * Private so the module is never instantiated; it only carries binding declarations.
   */
  private ActivityBindingModule_ReactionSummaryFragment() {}

  /**
   * Keyed by exact class, so a subclass of the fragment would find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(ReactionSummaryDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReactionSummaryDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ReactionSummaryModule.class,
      LifecycleBoundScopeModule.class
  })
  @FragmentScoped
  public interface ReactionSummaryDialogFragmentSubcomponent extends AndroidInjector<ReactionSummaryDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReactionSummaryDialogFragment> {
    }
  }
}

/*
 * Registers a fragment-scoped subcomponent for CorrectionFragment so that dagger.android can
 * inject it. The abstract module declares the subcomponent and binds its factory into a map keyed
 * by fragment class. At injection time the injector looks up CorrectionFragment in that map,
 * creates the subcomponent with its seven modules and injects the fragment.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.di.CompanyIdModule;
import com.m360.android.player.correction.di.CorrectionModule;
import com.m360.android.player.correction.di.CorrectionReactionsBarModule;
import com.m360.android.player.correction.view.CorrectionFragment;
import com.m360.android.player.forumhighlights.di.ForumHighlightsModule;
import com.m360.android.util.di.FragmentManagerModule;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleOwnerFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.class
)
public abstract class CoursePlayerModule_CorrectionFragment {
  /**
   * The constructor is private because the module holds only binding declarations and is never
   * instantiated.
   */
  private CoursePlayerModule_CorrectionFragment() {
  }

  /**
   * Adds the subcomponent factory to the multibound map under CorrectionFragment.class. A second
   * binding with the same class key fails as a duplicate key when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(CorrectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CorrectionFragmentSubcomponent.Factory builder);

  /**
   * Each injected CorrectionFragment gets its own subcomponent instance. Bindings in the listed
   * modules that carry FragmentScoped are kept once per that instance.
   */
  @Subcomponent(
      modules = {
          CorrectionModule.class,
          CorrectionReactionsBarModule.class,
          ForumHighlightsModule.class,
          LifecycleBoundScopeModule.class,
          LifecycleOwnerFragmentModule.class,
          CompanyIdModule.class,
          FragmentManagerModule.class
      }
  )
  @FragmentScoped
  public interface CorrectionFragmentSubcomponent extends AndroidInjector<CorrectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CorrectionFragment> {
    }
  }
}

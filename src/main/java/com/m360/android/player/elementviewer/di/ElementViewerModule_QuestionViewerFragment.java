/*
 * Registers how QuestionViewerFragment gets injected. Its subcomponent factory is mapped under the
 * fragment's class key. Injecting a fragment builds a fragment-scoped subcomponent with bindings
 * from QuestionViewerModule.
 */
package com.m360.android.player.elementviewer.di;

import com.m360.android.player.elementviewer.view.QuestionViewerFragment;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.class
)
public abstract class ElementViewerModule_QuestionViewerFragment {
  private ElementViewerModule_QuestionViewerFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(QuestionViewerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionViewerFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings from QuestionViewerModule live once per subcomponent instance, so they
   * are shared within one injected fragment but not across fragments.
   */
  @FragmentScoped
  @Subcomponent(
      modules = QuestionViewerModule.class
  )
  public interface QuestionViewerFragmentSubcomponent extends AndroidInjector<QuestionViewerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionViewerFragment> {
    }
  }
}

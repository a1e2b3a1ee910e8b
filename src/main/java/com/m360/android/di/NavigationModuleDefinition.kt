/*
 * Registers navigator types in a Koin module so screens can get them through dependency injection.
 * Most entries wrap a factory or provider in a Definition lambda that passes on the requesting
 * scope and the call's parameters, then register it with factory, so every lookup builds a fresh
 * instance instead of sharing one. Three entries instead let Koin build a concrete navigator class
 * from its constructor and expose it under a navigator interface. Nothing is built while the
 * module is filled, because each lambda runs only when its type is requested.
 */
package com.m360.android.di

import com.m360.android.achievements.ui.list.AchievementsNavigator
import com.m360.android.catalog.navigation.ActivityDiscoverNavigator
import com.m360.android.flowcontroller.ActivityCatalogNavigator
import com.m360.android.login.ui.LoginFlowController
import com.m360.android.navigation.GroupsNavigator
import com.m360.android.navigation.SettingsNavigator
import com.m360.android.navigation.TrainingsNavigator
import com.m360.android.navigation.UserFeedNavigator
import com.m360.android.search.navigation.FragmentSearchNavigator
import com.m360.android.search.navigation.SearchNavigator
import com.m360.android.util.navigator.AndroidExternalNavigator
import com.m360.mobile.catalog.navigation.CatalogNavigator
import com.m360.mobile.catalog.navigation.DiscoverNavigator
import com.m360.mobile.certificate.navigation.CertificateNavigator
import com.m360.mobile.certificate.navigation.LinkedInShareNavigator
import com.m360.mobile.classroom.navigation.ClassroomNavigator
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.externallink.navigation.ExternalLinkNavigator
import com.m360.mobile.externalplugin.navigation.ExternalPluginNavigator
import com.m360.mobile.login.navigation.LoginNavigator
import com.m360.mobile.login.navigation.ResetPasswordNavigator
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.path.navigation.PathStepsNavigator
import com.m360.mobile.player.navigation.PlayerRetryNavigator
import com.m360.mobile.program.navigation.ProgramNavigator
import com.m360.mobile.validations.navigation.ValidationsNavigator
import com.m360.mobile.validations.ui.CorrectionsNavigator

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind

/**
 * Adds every definition below to the module passed in; it has no return value.
 */
class NavigationModuleDefinition : Function1<Module, Unit> {
  override fun invoke(
    module: Module,
  ) {
    // Inside a Definition lambda, this is the Koin Scope doing the lookup and it is the
    // ParametersHolder from the get or inject call, so the provider can resolve its own
    // dependencies and read call-site arguments.
    val def : Definition<AchievementsNavigator> = {
      AchievementsNavigatorProvider(this, it)
    }
    // Using factory rather than single means each lookup of AchievementsNavigator runs def again
    // and returns a new object; the registered type comes from def's declared Definition type.
    module.factory(definition = def)
    // The same pattern repeats below, and only the declared type and the function that receives
    // the scope and parameters change.
    val def_1 : Definition<LoginFlowController> = {
      LoginFlowControllerFactory(this, it)
    }
    module.factory(definition = def_1)
    val def_2 : Definition<PathStepsNavigator> = {
      PathStepsNavigatorFactory(this, it)
    }
    module.factory(definition = def_2)
    val def_3 : Definition<CourseNavigator> = {
      CourseNavigatorFactory(this, it)
    }
    module.factory(definition = def_3)
    val def_4 : Definition<ClassroomNavigator> = {
      ClassroomNavigatorFactory(this, it)
    }
    module.factory(definition = def_4)
    val def_5 : Definition<LocationNavigator> = {
      LocationNavigatorFactory(this, it)
    }
    module.factory(definition = def_5)
    val def_6 : Definition<ProgramNavigator> = {
      ProgramNavigatorFactory(this, it)
    }
    module.factory(definition = def_6)
    val def_7 : Definition<PathNavigator> = {
      PathNavigatorFactory(this, it)
    }
    module.factory(definition = def_7)
    val def_8 : Definition<AndroidExternalNavigator> = {
      AndroidExternalNavigatorFactory(this, it)
    }
    module.factory(definition = def_8)
    val def_9 : Definition<ExternalPluginNavigator> = {
      ExternalPluginNavigatorProvider(this, it)
    }
    module.factory(definition = def_9)
    val def_10 : Definition<ExternalLinkNavigator> = {
      ExternalLinkNavigatorProvider(this, it)
    }
    module.factory(definition = def_10)
    val def_11 : Definition<CertificateNavigator> = {
      CertificateNavigatorProvider(this, it)
    }
    module.factory(definition = def_11)
    val def_12 : Definition<PlayerRetryNavigator> = {
      PlayerRetryNavigatorProvider(this, it)
    }
    module.factory(definition = def_12)
    val def_13 : Definition<SettingsNavigator> = {
      SettingsNavigatorProvider(this, it)
    }
    module.factory(definition = def_13)
    val def_14 : Definition<UserFeedNavigator> = {
      UserFeedNavigatorFactory(this, it)
    }
    module.factory(definition = def_14)
    val def_15 : Definition<GroupsNavigator> = {
      GroupsNavigatorFactory(this, it)
    }
    module.factory(definition = def_15)
    val def_16 : Definition<TrainingsNavigator> = {
      TrainingsNavigatorFactory(this, it)
    }
    module.factory(definition = def_16)
    val def_17 : Definition<ValidationsNavigator> = {
      ValidationsNavigatorFactory(this, it)
    }
    module.factory(definition = def_17)
    val def_18 : Definition<CorrectionsNavigator> = {
      CorrectionsNavigatorFactory(this, it)
    }
    module.factory(definition = def_18)
    val def_19 : Definition<ResetPasswordNavigator> = {
      ResetPasswordNavigatorFactory(this, it)
    }
    module.factory(definition = def_19)
    val def_20 : Definition<LoginNavigator> = {
      LoginNavigatorFactory(this, it)
    }
    module.factory(definition = def_20)
    // factoryOf builds ActivityCatalogNavigator by resolving each constructor argument from the
    // requesting scope, and bind adds CatalogNavigator as a second type for the same definition,
    // so callers can ask for the interface.
    module.factoryOf(::ActivityCatalogNavigator) bind CatalogNavigator::class
    val def_22 : Definition<LinkedInShareNavigator> = {
      LinkedInShareNavigatorFactory(this, it)
    }
    module.factory(definition = def_22)
    // Each lookup of DiscoverNavigator gets a new ActivityDiscoverNavigator, with its constructor
    // dependencies taken from the scope.
    module.factoryOf(::ActivityDiscoverNavigator) bind DiscoverNavigator::class
    // If a constructor dependency of FragmentSearchNavigator is not declared in Koin, resolution
    // fails when SearchNavigator is looked up, not when the module is loaded.
    module.factoryOf(::FragmentSearchNavigator) bind SearchNavigator::class
  }
}

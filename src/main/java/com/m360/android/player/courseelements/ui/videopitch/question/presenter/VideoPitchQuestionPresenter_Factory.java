/*
 * Assembles VideoPitchQuestionPresenter for Dagger from fourteen providers. They cover the view
 * and the UI coroutine scope, mappers for the question, its attachments and errors, and the
 * course-element and settings navigators. Interactors load the element, send the answer, validate
 * a video and upload an answer attachment, alongside an attachment picker and two analytics
 * dependencies. get() resolves every provider and forwards the results to newInstance, which calls
 * the presenter constructor in the same order; create() only wraps providers in a new factory.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.presenter;

import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.attachments.ValidateVideoInteractor;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper;
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract;
import com.m360.android.util.navigator.SettingsNavigator;
import com.m360.mobile.player.analytics.VideoPitchAnalytics;
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.mobile.player.courseelements.ui.CourseElementContract;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class VideoPitchQuestionPresenter_Factory implements Factory<VideoPitchQuestionPresenter> {
  private final Provider<VideoPitchQuestionContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  /**
   * VideoPitchQuestionUiModelMapper is itself constructed with an AttachmentUiModelMapper. The
   * presenter therefore holds that mapper type twice, directly and inside this mapper, and the two
   * may or may not be the same instance depending on how the binding is scoped.
   */
  private final Provider<VideoPitchQuestionUiModelMapper> uiModelMapperProvider;

  private final Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider;

  private final Provider<CourseElementErrorViewMapper> errorMapperProvider;

  private final Provider<CourseElementContract.Navigator> navigatorProvider;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  private final Provider<GetCourseElementInteractor> getCourseElementProvider;

  private final Provider<SendUserAnswerInteractor> sendAnswerProvider;

  private final Provider<ValidateVideoInteractor> validateVideoProvider;

  private final Provider<AttachmentPicker> attachmentPickerProvider;

  private final Provider<AnswerAttachmentUploadInteractor> uploadAttachmentProvider;

  /**
   * Two analytics dependencies are kept. One is specific to video pitch; the other is the general
   * PlayerAnalytics that TrueFalseQuestionPresenter also receives.
   */
  private final Provider<VideoPitchAnalytics> pitchAnalyticsProvider;

  private final Provider<PlayerAnalytics> analyticsProvider;

  /**
   * Stores the fourteen providers without calling any of them, so no dependency exists until get()
   * runs.
   */
  public VideoPitchQuestionPresenter_Factory(Provider<VideoPitchQuestionContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<VideoPitchQuestionUiModelMapper> uiModelMapperProvider,
      Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider,
      Provider<CourseElementErrorViewMapper> errorMapperProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<GetCourseElementInteractor> getCourseElementProvider,
      Provider<SendUserAnswerInteractor> sendAnswerProvider,
      Provider<ValidateVideoInteractor> validateVideoProvider,
      Provider<AttachmentPicker> attachmentPickerProvider,
      Provider<AnswerAttachmentUploadInteractor> uploadAttachmentProvider,
      Provider<VideoPitchAnalytics> pitchAnalyticsProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.attachmentUiModelMapperProvider = attachmentUiModelMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.getCourseElementProvider = getCourseElementProvider;
    this.sendAnswerProvider = sendAnswerProvider;
    this.validateVideoProvider = validateVideoProvider;
    this.attachmentPickerProvider = attachmentPickerProvider;
    this.uploadAttachmentProvider = uploadAttachmentProvider;
    this.pitchAnalyticsProvider = pitchAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VideoPitchQuestionPresenter get() {
    // All fourteen providers are resolved left to right on each call, so a new presenter is built
    // every time. Each dependency's lifetime follows its own binding rather than this factory.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), uiModelMapperProvider.get(), attachmentUiModelMapperProvider.get(), errorMapperProvider.get(), navigatorProvider.get(), settingsNavigatorProvider.get(), getCourseElementProvider.get(), sendAnswerProvider.get(), validateVideoProvider.get(), attachmentPickerProvider.get(), uploadAttachmentProvider.get(), pitchAnalyticsProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the providers in exactly the order that the
   * constructor and newInstance use.
   */
  public static VideoPitchQuestionPresenter_Factory create(
      Provider<VideoPitchQuestionContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<VideoPitchQuestionUiModelMapper> uiModelMapperProvider,
      Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider,
      Provider<CourseElementErrorViewMapper> errorMapperProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<GetCourseElementInteractor> getCourseElementProvider,
      Provider<SendUserAnswerInteractor> sendAnswerProvider,
      Provider<ValidateVideoInteractor> validateVideoProvider,
      Provider<AttachmentPicker> attachmentPickerProvider,
      Provider<AnswerAttachmentUploadInteractor> uploadAttachmentProvider,
      Provider<VideoPitchAnalytics> pitchAnalyticsProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    return new VideoPitchQuestionPresenter_Factory(viewProvider, uiScopeProvider, uiModelMapperProvider, attachmentUiModelMapperProvider, errorMapperProvider, navigatorProvider, settingsNavigatorProvider, getCourseElementProvider, sendAnswerProvider, validateVideoProvider, attachmentPickerProvider, uploadAttachmentProvider, pitchAnalyticsProvider, analyticsProvider);
  }

  /**
   * Builds the presenter from dependencies that are already resolved. The view comes first and the
   * scope second here, the reverse of the true/false presenter factory, so arguments cannot be
   * copied between the two without reordering.
   */
  public static VideoPitchQuestionPresenter newInstance(VideoPitchQuestionContract.View view,
      CoroutineScope uiScope, VideoPitchQuestionUiModelMapper uiModelMapper,
      AttachmentUiModelMapper attachmentUiModelMapper, CourseElementErrorViewMapper errorMapper,
      CourseElementContract.Navigator navigator, SettingsNavigator settingsNavigator,
      GetCourseElementInteractor getCourseElementInteractor,
      SendUserAnswerInteractor sendAnswerInteractor,
      ValidateVideoInteractor validateVideoInteractor, AttachmentPicker attachmentPicker,
      AnswerAttachmentUploadInteractor uploadAttachmentInteractor,
      VideoPitchAnalytics pitchAnalytics, PlayerAnalytics analytics) {
    return new VideoPitchQuestionPresenter(view, uiScope, uiModelMapper, attachmentUiModelMapper, errorMapper, navigator, settingsNavigator, getCourseElementInteractor, sendAnswerInteractor, validateVideoInteractor, attachmentPicker, uploadAttachmentInteractor, pitchAnalytics, analytics);
  }
}

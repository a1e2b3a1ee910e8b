/*
 * Drives the home screen. On start it launches one coroutine in the injected scope, and the steps
 * run in this order: it sets up the view from the catalog and challenge settings, asks for any
 * legal consent still needed, and fills the trainings badge. Only when group navigation is enabled
 * in config does it then load the user's groups and profile portrait. Each step suspends on its
 * interactor, and a non-success response leaves that part of the view untouched. Resume refreshes
 * only the profile badge, and consent given by the user comes back through onLegalConsent.
 */
package com.m360.android.navigation.home.presenter

import com.m360.android.R
import com.m360.android.core.group.core.interactor.LoadHomeGroupInteractor
import com.m360.android.mytrainings.core.interactor.GetActionableTrainingsNumberInteractor
import com.m360.android.navigation.home.HomeContract
import com.m360.mobile.account.core.entity.LegalAgreement
import com.m360.mobile.account.core.interactor.AgreeToLegalUrlsInteractor
import com.m360.mobile.account.core.interactor.GetAccountUserInteractor
import com.m360.mobile.account.core.interactor.GetLegalUrlsInteractor
import com.m360.mobile.catalog.core.interactor.CheckHasCatalogInteractor
import com.m360.mobile.challenge.config.ChallengeConfig
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.config.core.GeneralConfig
import com.m360.mobile.config.core.NavigationConfig
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.group.ui.image.GroupImageFactory
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.validations.core.interactor.GetUserNotificationsInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The presenter delegates CoroutineScope to the injected scope, so coroutines launched through
 * scope share its lifetime.
 */
class HomePresenter @Inject constructor(
    private val view: HomeContract.View,
    private val scope: CoroutineScope,
    private val configRepository: ConfigRepository,
    private val checkHasCatalogInteractor: CheckHasCatalogInteractor,
    private val getLegalUrlsInteractor: GetLegalUrlsInteractor,
    private val agreeToLegalUrlsInteractor: AgreeToLegalUrlsInteractor,
    private val getActionableTrainingsNumberInteractor: GetActionableTrainingsNumberInteractor,
    private val getUserNotificationsInteractor: GetUserNotificationsInteractor,
    private val loadHomeGroupInteractor: LoadHomeGroupInteractor,
    private val groupImageFactory: GroupImageFactory,
    private val getLoggedUser: GetAccountUserInteractor,
    private val userImageFactory: UserImageFactory
) : HomeContract.Presenter, CoroutineScope by scope {

    override fun start() {
        scope.launch {
            initView()
            checkLegalConsent()
            updateProgramsBadge()

            // The value is compared with true, so a null or false config value skips both the
            // groups and the portrait.
            if (configRepository.getConfigValue(NavigationConfig.isGroupNavigationEnabled) == true) {
                getMyGroups()
                getUser()
            }
        }
    }

    private suspend fun getMyGroups() {
        (loadHomeGroupInteractor.load() as? LoadHomeGroupInteractor.Response.Success)?.groups?.let { successResponse ->
            view.updateGroups(HomeUiModel.Content(successResponse.map { it.toUiModel() }))
        }
    }

    /**
     * Maps a group to its row model. The badge icon is a drawable id picked by type: public groups
     * get none (null), platform groups a crown and private groups a lock.
     */
    private fun Group.toUiModel(): HomeGroupUiModel {
        return HomeGroupUiModel(
            id,
            name,
            groupImageFactory.getImage(id, companyId),
            when (type) {
                Group.Type.PUBLIC -> null
                Group.Type.PLATFORM -> R.drawable.ic_crown
                Group.Type.PRIVATE -> R.drawable.ic_locked
            },
        )
    }

    private suspend fun getUser() {
        (getLoggedUser.execute() as? GetAccountUserInteractor.Response.Success)?.user?.let { successResponse ->
            view.updateProfilePicture(userImageFactory.getPortrait(successResponse.id))
        }
    }

    /**
     * Runs on every resume, so the profile badge is fetched again each time the screen comes back.
     */
    override fun resume() {
        scope.launch {
            updateValidationBadge()
        }
    }

    private suspend fun initView() {
        val hasCatalog = when (val response = checkHasCatalogInteractor.check()) {
            is CheckHasCatalogInteractor.Response.Success -> response.hasCatalog
            // A failed check counts as having a catalog, so the view is initialized as if the
            // catalog exists.
            CheckHasCatalogInteractor.Response.Failure -> true
        }
        val isChallengeEnabled =
            configRepository.getConfigValue(ChallengeConfig.isChallengeEnabled)
        view.initialize(hasCatalog, isChallengeEnabled)
    }

    private suspend fun checkLegalConsent() {
        // When skipLegalConsent is set, the function returns before fetching URLs, so no consent
        // request is shown.
        val legalConsents = if (configRepository.getConfigValue(GeneralConfig.skipLegalConsent)) {
            return
        } else {
            // A failed fetch gives an empty list, which the check below treats as nothing to ask.
            when (val response = getLegalUrlsInteractor.execute()) {
                is GetLegalUrlsInteractor.Response.Failure -> emptyList()
                is GetLegalUrlsInteractor.Response.Success -> LegalAgreement.buildNeededConsents(
                    privacyPolicyUrl = response.privacyPolicyUrl,
                    moderationCharterUrl = response.moderationCharterUrl,
                    termsOfUseUrl = response.termsOfUseUrl,
                    isPrivacyPolicyAccepted = response.privacyPolicyAgreed,
                    isTermsOfUseAccepted = response.termsOfUseAgreed,
                    isModerationCharterAccepted = response.moderationCharterAgreed
                )
            }
        }

        if (legalConsents.isNotEmpty()) {
            view.askLegalConsent(legalConsents)
        }
    }

    private suspend fun updateValidationBadge() {
        (getUserNotificationsInteractor.execute() as? GetUserNotificationsInteractor.Response.Success)
            ?.let {
                // The badge shows the sum of both counts. For example, 2 validations plus 3
                // corrections shows 5.
                view.updateProfileBadge(it.validationCount + it.correctionCount)
            }
    }

    private suspend fun updateProgramsBadge() {
        val response = getActionableTrainingsNumberInteractor.execute()
        if (response is GetActionableTrainingsNumberInteractor.Response.Success) {
            view.updateTrainingsBadge(response.trainingsCount)
        }
    }

    override fun onLegalConsent(agreements: List<LegalAgreement>) {
        // Launched in GlobalScope rather than the presenter's scope, so the agreement call is not
        // bound to that scope's lifetime.
        GlobalScope.launch {
            agreeToLegalUrlsInteractor.execute(agreements)
        }
    }
}

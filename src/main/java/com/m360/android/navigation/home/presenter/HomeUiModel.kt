/*
 * Home screen state: a loaded list of groups, or still loading.
 */
package com.m360.android.navigation.home.presenter

sealed class HomeUiModel {
    data class Content(val groups: List<HomeGroupUiModel>) : HomeUiModel()
    object Loading : HomeUiModel()
}

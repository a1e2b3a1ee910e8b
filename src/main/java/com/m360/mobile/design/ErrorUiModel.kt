/*
 * Holds an error's integer icon, title, description and optional action text.
 */
package com.m360.mobile.design

public data class ErrorUiModel(
    public val icon: Int,
    public val title: String,
    public val errorDescription: String,
    public val actionText: String?,
)

package com.m360.android.offline.download.utils

/** The device has not enough free space left for the download. */
class NotEnoughSpaceException(message: String? = null) : Exception(message)

/** The platform refused the download's credentials. */
class AuthenticationException(message: String? = null) : Exception(message)

/*
 * Converts between the domain AccountUser and the DbAccountUser row, one field at a time. Ids
 * become raw strings through raw and getRaws and are rebuilt with toId and toIds. syncedAt moves
 * between Timestamp and its milliseconds Long, and HashVersion is stored as an Int code by the two
 * private helpers at the end.
 */
@file:JvmName("SqlDelightAccountUserDaoKt")

package com.m360.mobile.database.account

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.getRaws
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds

/**
 * Used by SqlDelightAccountUserDao for every row it reads. A null lcaGroupId stays null.
 */
internal fun DbAccountUser.toModel() = AccountUser(
  id = id.toId(),
  mail = mail,
  name = name,
  companyId = companyId.toId(),
  groupIds = groupIds.toIds(),
  administratedGroupIds = administratedGroupIds.toIds(),
  bCrypt = bCrypt,
  hashVersion = hashVersion.toHashVersion(),
  hasDefaultPassword = hasDefaultPassword,
  isFromSso = isFromSso,
  username = username,
  noEmail = noEmail,
  syncedAt = Timestamp(syncedAt),
  lcaGroupId = lcaGroupId?.toId()
)

internal fun AccountUser.toDb() = DbAccountUser(
  id = id.raw,
  mail = mail,
  name = name,
  companyId = companyId.raw,
  groupIds = groupIds.getRaws(),
  administratedGroupIds = administratedGroupIds.getRaws(),
  bCrypt = bCrypt,
  hashVersion = hashVersion.toInt(),
  hasDefaultPassword = hasDefaultPassword,
  isFromSso = isFromSso,
  username = username,
  noEmail = noEmail,
  syncedAt = syncedAt.milliseconds,
  lcaGroupId = lcaGroupId?.raw
)

/**
 * This when covers both enum values as an exhaustive expression, so adding a HashVersion constant
 * stops compilation until it has a code here.
 */
private fun AccountUser.HashVersion.toInt() = when (this) {
  AccountUser.HashVersion.PBKDF2_BCRYPT_HASH -> 1
  AccountUser.HashVersion.BCRYPT_HASH -> 2
}

/**
 * Only 1 maps to PBKDF2_BCRYPT_HASH. Every other value, including 2 and codes such as 0 or 3,
 * reads as BCRYPT_HASH.
 */
private fun Int.toHashVersion() = when (this) {
  1 -> AccountUser.HashVersion.PBKDF2_BCRYPT_HASH
  else -> AccountUser.HashVersion.BCRYPT_HASH
}

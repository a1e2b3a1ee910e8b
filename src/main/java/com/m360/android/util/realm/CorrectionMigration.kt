/*
 * Copies every RealmCorrection row from a dynamic Realm into CorrectionDao, turning each row into
 * the matching Correction subtype. execute walks all rows inside runBlocking, so the calling
 * thread waits until every row is stored. Each converter reads the shared questionId and
 * correctionText fields plus one type-specific flag or list.
 */
package com.m360.android.util.realm

import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.data.database.CorrectionDao
import com.m360.mobile.util.toId
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import kotlinx.coroutines.runBlocking

class CorrectionMigration(private val correctionDao: CorrectionDao) {
	fun execute(realm: DynamicRealm) {
		runBlocking {
			realm.where("RealmCorrection").findAll().forEach { realmCorrection ->
				// The correction type is deduced from the first populated correction field
				val correction = when {
					// The checks run in this order. A row with trueFalseCorrection set is stored
					// as TrueFalse even if a list is also filled, and a row with none of these
					// fields becomes Correction.Other.
					realmCorrection.get<Any?>("trueFalseCorrection") != null -> realmCorrection.toTrueFalse()
					realmCorrection.getList("gapsCorrection").isNotEmpty() -> realmCorrection.toFillTheGaps()
					realmCorrection.getList("mcCorrection", Integer::class.java).isNotEmpty() -> realmCorrection.toMultipleChoices()
					realmCorrection.getList("linkerCorrection", Integer::class.java).isNotEmpty() -> realmCorrection.toLinker()
					realmCorrection.getList("orderCorrection").isNotEmpty() -> realmCorrection.toOrder()
					realmCorrection.getList("areaCorrection").isNotEmpty() -> realmCorrection.toArea()
					else -> Correction.Other(
						id = realmCorrection.getString("questionId").toId(),
						correctionText = realmCorrection.getString("correctionText") ?: "",
					)
				}
				correctionDao.storeCorrection(correction)
			}
		}
	}

	/**
	 * A null correctionText becomes an empty string here and in every converter below, while
	 * questionId goes to toId as read.
	 */
	private fun DynamicRealmObject.toTrueFalse(): Correction.TrueFalse = Correction.TrueFalse(
		id = getString("questionId").toId(),
		correctionText = getString("correctionText") ?: "",
		trueFalseCorrection = getBoolean("trueFalseCorrection"),
	)

	private fun DynamicRealmObject.toFillTheGaps(): Correction.FillTheGaps = Correction.FillTheGaps(
		id = getString("questionId").toId(),
		correctionText = getString("correctionText") ?: "",
		gapsCorrection = this.getList("gapsCorrection").map {
			Correction.FillTheGaps.GapCorrection(
				text = it.getString("text"),
				alternativeSolutions = it.getList("alternativeSolutions", String::class.java) ?: emptyList(),
			)
		},
	)

	private fun DynamicRealmObject.toLinker(): Correction.Linker = Correction.Linker(
		id = getString("questionId").toId(),
		correctionText = getString("correctionText") ?: "",
		linkerCorrection = this.getList("linkerCorrection", Integer::class.java).map {
			// Realm yields boxed Integer values, and each one is unboxed, so a stored [2, 0]
			// becomes listOf(2, 0).
			it.toInt()
		},
	)

	private fun DynamicRealmObject.toMultipleChoices(): Correction.MultipleChoices = Correction.MultipleChoices(
		id = getString("questionId").toId(),
		correctionText = getString("correctionText") ?: "",
		mcCorrection = this.getList("mcCorrection", Integer::class.java).map {
			it.toInt()
		},
	)

	private fun DynamicRealmObject.toOrder(): Correction.Order = Correction.Order(
		id = getString("questionId").toId(),
		correctionText = getString("correctionText") ?: "",
		orderCorrection = getList("orderCorrection").map {
			Correction.Order.Item(
				label = it.getString("label"),
				index = it.getInt("index"),
			)
		},
	)

	private fun DynamicRealmObject.toArea(): Correction.Area = Correction.Area(
		id = getString("questionId").toId(),
		correctionText = getString("correctionText") ?: "",
		areaCorrection = getList("areaCorrection").map {
			// Each nested area object yields one Rect, so a correction with three stored areas
			// keeps three rectangles in the same order.
			Correction.Area.Rect(
				startX = it.getFloat("startX"),
				endX = it.getFloat("endX"),
				startY = it.getFloat("startY"),
				endY = it.getFloat("endY"),
			)
		},
	)
}

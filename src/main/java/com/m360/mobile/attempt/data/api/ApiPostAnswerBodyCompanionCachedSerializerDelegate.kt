/*
 * Supplies the kotlinx.serialization sealed-class serializer for ApiPostAnswerBody, so each answer
 * body is encoded and decoded through the serializer of its concrete subtype. The object is itself
 * a function type. It can be handed to anything that expects a serializer factory, and each invoke
 * call builds the serializer afresh.
 */
package com.m360.mobile.attempt.data.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Builds the polymorphic serializer covering every ApiPostAnswerBody subtype. */
@OptIn(InternalSerializationApi::class)
private object ApiPostAnswerBodyCompanionCachedSerializerDelegate : () -> KSerializer<ApiPostAnswerBody> {
    /**
     * The two arrays are matched by position: entry i of subclasses pairs with entry i of
     * subclassSerializers. A new answer type therefore needs entries at the same index in both
     * arrays.
     */
    override fun invoke(): KSerializer<ApiPostAnswerBody> = SealedClassSerializer(
        serialName = "com.m360.mobile.attempt.data.api.ApiPostAnswerBody",
        baseClass = ApiPostAnswerBody::class,
        subclasses = arrayOf(
            ApiPostAnswerBody.Area::class,
            ApiPostAnswerBody.Bongo::class,
            ApiPostAnswerBody.FillTheGaps::class,
            ApiPostAnswerBody.Linker::class,
            ApiPostAnswerBody.MultipleChoices::class,
            ApiPostAnswerBody.Open::class,
            ApiPostAnswerBody.Order::class,
            ApiPostAnswerBody.Screencast::class,
            ApiPostAnswerBody.TrueFalse::class,
            ApiPostAnswerBody.VideoPitch::class,
        ),
        subclassSerializers = arrayOf(
            ApiPostAnswerBody.Area.serializer(),
            ApiPostAnswerBody.Bongo.serializer(),
            ApiPostAnswerBody.FillTheGaps.serializer(),
            ApiPostAnswerBody.Linker.serializer(),
            ApiPostAnswerBody.MultipleChoices.serializer(),
            ApiPostAnswerBody.Open.serializer(),
            ApiPostAnswerBody.Order.serializer(),
            ApiPostAnswerBody.Screencast.serializer(),
            ApiPostAnswerBody.TrueFalse.serializer(),
            ApiPostAnswerBody.VideoPitch.serializer(),
        ),
    )
}

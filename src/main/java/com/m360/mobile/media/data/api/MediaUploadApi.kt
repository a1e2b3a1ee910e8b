/*
 * Uploads a file to "medias/upload" and reports progress as whole percentages.
 */
package com.m360.mobile.media.data.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.File

/**
 * Sends a file as a new media (multipart form: name, language, file).
 */
internal class MediaUploadApi(private val client: HttpClient) {

    suspend fun upload(file: File, name: String, language: String, onProgress: (Int) -> Unit): ApiMedia =
        client.submitFormWithBinaryData(
            url = "medias/upload",
            formData = formData {
                append("name", name)
                append("language", language)
                // readBytes loads the file's bytes to send them as the form part, and the
                // Content-Disposition header carries the file's own name.
                append("file", file.readBytes(), Headers.build {
                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                })
            },
        ) {
            // A total of zero or less reports nothing. Otherwise, for example, 512 of 2048 bytes
            // sent gives 25, with integer division rounding down.
            onUpload { sent, total ->
                if (total > 0) onProgress((sent * 100 / total).toInt())
            }
        }.body()
}

/*
 * Drives the PDF viewer. start shows the loading state at once. Then, in a coroutine of the UI
 * scope it delegates to, it asks the interactor for the file and folds the result into either a
 * file path for showPdf or a bare showError.
 */
package com.m360.android.media.ui.viewer.pdf.presenter

import com.m360.android.media.ui.viewer.pdf.view.PdfViewerContract
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.interactor.LoadPdfFileInteractor
import com.m360.mobile.util.Id
import com.m360.mobile.util.fold
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Downloads the PDF of a media (or takes its local copy) and hands its path to the viewer.
 */
class PdfViewerPresenter(
    uiScope: CoroutineScope,
    private val view: PdfViewerContract.View,
    private val loadPdfFileInteractor: LoadPdfFileInteractor,
) : CoroutineScope by uiScope {

    fun start(mediaId: Id<Media>) {
        view.showLoading()
        launch {
            loadPdfFileInteractor.execute(mediaId).fold({ view.showPdf(it) }, { view.showError() })
        }
    }
}

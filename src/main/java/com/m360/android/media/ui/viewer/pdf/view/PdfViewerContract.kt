/*
 * The three states the PDF presenter can put its view in.
 */
package com.m360.android.media.ui.viewer.pdf.view

interface PdfViewerContract {

    interface View {
        fun showLoading()
        fun showPdf(filePath: String)
        fun showError()
    }
}

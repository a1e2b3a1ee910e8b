/*
 * Injects dark-mode CSS rules into an HTML template by rewriting its closing style tag.
 */
package com.m360.android.richtext

internal object DarkModeTransformer {

    private const val DARK_STYLE_ADDITION = """
            body {
                color: #ffffff;
            }
            .mce-content-body h1 {
                border-bottom: 1px solid #333333;
            }
            .mce-content-body pre {
                background: #333333;
            }
            .mce-content-body code {
                background: #333333;
            }
            </style>
        """

    /**
     * Every "</style>" in the template is replaced, and the addition ends with its own "</style>",
     * so each style block stays closed; a template with no such tag comes back unchanged.
     */
    fun transformTemplate(template: String): String =
        template.replace("</style>", DARK_STYLE_ADDITION)
}

/*
 * Turns HTML fragments into a full styled page for a web view, or into a Spanned for a TextView.
 */
package app.ui3

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlFormatter {
    /**
     * The page uses the Poppins font from Google Fonts at 12px, with mark elements in red over a
     * see-through red. The content is inserted without escaping.
     */
    fun wrapInHtmlTemplate(content: String): String{
        return """
        <html>
            <head>
                <link href="https://fonts.googleapis.com/css?family=Poppins:300,700&display=swap" rel="stylesheet">
                    <style>
                        * {
                            font-family: 'Poppins', sans-serif;
                            font-size: 12px;
                        }
                        mark { 
                            color: rgba(225, 62, 73, 1);
                            background-color: rgba(225, 62, 73, 0.3);
                        }
                    </style>
            </head>
            <body>
                $content
            </body>
        </html>
        """.trimMargin()
    }

    @Suppress("DEPRECATION")
    fun toSpanned(content: String?): Spanned {
        // Android N and later need the flags argument; the one-argument form is the deprecated
        // fallback.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        }
        else{
            Html.fromHtml(content)
        }
    }
}

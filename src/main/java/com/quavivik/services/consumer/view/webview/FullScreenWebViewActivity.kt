/*
 * Runs the web view screen with a full-screen layout and exposes the app bar that the fragment
 * recolors on scroll.
 */
package com.quavivik.services.consumer.view.webview

import com.google.android.material.appbar.AppBarLayout
import com.quavivik.services.consumer.R

class FullScreenWebViewActivity : SimpleWebViewActivity() {

  val appBar: AppBarLayout
    get() = findViewById(R.id.appBar)

  override fun getLayoutResource(): Int = R.layout.fullscreen_webview_activity
}

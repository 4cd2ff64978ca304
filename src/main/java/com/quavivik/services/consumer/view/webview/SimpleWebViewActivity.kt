/*
 * Sets up a web view screen whose layout, toolbar and header depend on the optional title in the
 * launch intent's extras. With no title, the plain layout is used and no toolbar is returned. With
 * a title, the bar layout is used, the action bar shows that title, the app bar becomes
 * transparent, and a header is hidden for two specific titles.
 */
package com.quavivik.services.consumer.view.webview

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import androidx.core.content.ContextCompat
import app.args.webview.SimpleWebViewFragmentArgs

open class SimpleWebViewActivity : BaseActivity() {

  /**
   * Read once from the intent extras, and null when there are no extras, which picks the bar-less
   * layout and no toolbar.
   */
  protected val _title: String? by lazy {
    intent?.extras?.let { SimpleWebViewFragmentArgs.fromBundle(it).title }
  }

  override fun setupActionBar(actionBar: ActionBar) {
    actionBar.setHomeButtonEnabled(true)

    actionBar.setDisplayHomeAsUpEnabled(true)
    actionBar.setDisplayShowTitleEnabled(actionBar.getTitle() != null)

  }

  override fun getToolbar(): Toolbar? = if (_title == null) null else findViewById(R.id.toolbar)

  override fun getLayoutResource(): Int {
    return if (_title == null) R.layout.simple_webview_activity
    else R.layout.simple_webview_bar_activity
  }

  override fun setupViews() {
    super.setupViews()

    _title?.let { supportActionBar?.setTitle(it) }

    // This runs only with a title, because the appBar view is looked up in the bar layout that a
    // title selects.
    if (_title != null) {
      findViewById<AppBarLayout>(R.id.appBar)
          .setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
    }
    _title?.let {
      findViewById<RelativeLayout>(R.id.rlQuaviVikHeader)?.let { view ->
        view.visibility =
          if (it == getString(R.string.general_ovo) || it == getString(R.string.general_qris_label))
            View.GONE
          else View.VISIBLE
      }
    }
  }
}

/*
 * Base for activities that run a set setup order in onCreate: preSetup, setupContentView, action
 * bar setup, optional nav graph inflation, then setupViews, each overridable. It forces an English
 * locale on the base context and keeps Rx subscriptions that are disposed in onDestroy. It also
 * records the current screen on each start and controls the status bar colour and icon tint.
 */
package com.quavivik.services.consumer.view.common.base

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.broadcastreceiver.TokenExpiredOrInvalidHelper
import app.di2.ActivityComponent
import app.di2.ActivityInjector
import app.di2.ActivityModule
import app.ui4.ScreenProvider
import util.LocaleHelper
import app.ui3.MemoryStore

abstract class BaseActivity : AppCompatActivity(), ScreenProvider {

    /**
     * Holds subscriptions added through either addDisposable form; onDestroy disposes them all
     * together.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val navController: NavController by lazy { createNavController() }
    /**
     * Built on the first getComponent call, with an ActivityModule bound to this activity.
     */
    private val activityComponent: ActivityInjector by lazy {
        ActivityComponent
            .builder()
            .setDependency(ActivityModule(this))
            .build()
    }

    /**
     * Created at the end of onCreate from the activity's lifecycle and its launching intent.
     */
    private var tokenHelper: TokenExpiredOrInvalidHelper? = null

    companion object {}

    open fun setupContentView() {
        setContentView(getLayoutResource())
    }

    open fun setupActionBar(actionBar: ActionBar) {
        // no-op
    }

    /**
     * -1 is not a valid resource id, so a subclass that returns a NavHostFragment must override
     * this, because onCreate inflates this id.
     */
    open fun getNavGraphResource(): Int = -1

    open fun preSetup() {
        // no-op
    }

    open fun setupViews() {
        // no-op
    }

    open fun getToolbar(): Toolbar? = null

    fun getComponent() = activityComponent

    open fun getNavHostFragment(): NavHostFragment? = null

    abstract fun getLayoutResource(): Int

    /**
     * A null result makes logPreviousScreen store nothing.
     */
    open fun getCurrentScreen(): Screen? = getScreen()

    /**
     * This assigns rather than adds, so any other system UI flags already set on the view are
     * cleared.
     */
    fun enableFullscreenLayout(view: View) {
        view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    /**
     * A transparent status bar lets the page draw under it, with dark icons; otherwise it takes the
     * app's primary colour with light icons.
     */
    fun setStatusBarTransparent(isTransparent: Boolean) {
        window.statusBarColor = if (isTransparent) {
            Color.TRANSPARENT
        } else {
            ContextCompat.getColor(this, R.color.colorPrimary)
        }
        setLightStatusBar(isTransparent)
    }

    fun setLightStatusBar(isLightStatusBar: Boolean) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // On API 30 and up, the mask limits the change to the light-status-bar bit, and
                // passing 0 clears only that bit.
                val statusBarAppearance = if (isLightStatusBar) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0x0
                window.insetsController?.setSystemBarsAppearance(statusBarAppearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                // Below API 30, the bit is set with or and cleared with and-inv, so the other
                // decor view flags stay as they were.
                window.decorView.systemUiVisibility = if (isLightStatusBar) {
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
            else -> {
                // Light status bar not supported.
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Each activity's resources are wrapped with the English locale before the base context is
        // attached; a null base passes through as null.
        val context = newBase?.let {
            LocaleHelper.setLocale(it, "en")
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: preSetup runs before the layout is inflated, and setupViews runs only
        // after the toolbar and nav graph are in place.
        preSetup()
        setupContentView()
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        setSupportActionBar(getToolbar())

        supportActionBar?.let { setupActionBar(it) }

        // The graph is inflated, passed to configureNavGraph and only then assigned, so changes
        // made there are in place before the controller first uses the graph.
        getNavHostFragment()?.let {
            val navInflater: NavInflater = it.navController.navInflater
            val navGraph: NavGraph = navInflater.inflate(getNavGraphResource())

            configureNavGraph(navGraph)

            it.navController.graph = navGraph
        }

        setupViews()

        tokenHelper = TokenExpiredOrInvalidHelper(lifecycle, this, intent)
    }

    open fun createNavController() = NavController(this)

    open fun configureNavGraph(navGraph: NavGraph) {
        // no-op
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposes every added subscription; CompositeDisposable disposes anything added after
        // this right away.
        disposables.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button goes through the same back handling as the system back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        logPreviousScreen()
    }

    /**
     * Stores the current screen's value under "previous_screen" in MemoryStore; because onStart
     * calls this, the entry holds the screen of the activity started most recently.
     */
    fun logPreviousScreen() {
        getCurrentScreen()?.let {
            MemoryStore
                .put("previous_screen", it.value)
        }
    }

    /**
     * Extension form, so a call can be chained as subscribe(...).addDisposable(); it returns the
     * result of CompositeDisposable.add.
     */
    fun io.reactivex.disposables.Disposable.addDisposable() = disposables.add(this)

    /**
     * JvmName stops this method from clashing on the JVM with the extension above, which compiles
     * to the same addDisposable(Disposable) signature.
     */
    @JvmName("addDisposableTo")
    fun addDisposable(disposable: io.reactivex.disposables.Disposable) = disposables.add(disposable)
}

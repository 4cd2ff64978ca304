/*
 * Joins three signals, network connectivity, location enabled and location permission, and calls
 * completedStates each time all three become true together. Each signal goes through a private
 * handler, which first calls the matching public callback and then feeds a PublishSubject;
 * combineLatest merges the three subjects. The instance registers itself on the Lifecycle.
 * onCreate builds the merged stream and subscribes to the network receiver, onStart requests
 * permission and resubscribes to the location receiver, and onDestroy disposes every subscription.
 */
package com.quavivik.services.consumer.view.common

import android.Manifest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class NetworkAndLocationStates(
    lifecycle: Lifecycle,
    private val networkStateBroadcastReceiver: NetworkStateBroadcastReceiver,
    private val locationStateBroadcastReceiver: LocationStateBroadcastReceiver,
    private val permissionHelper: PermissionHelper
) : DefaultLifecycleObserver {

    private val disposables = CompositeDisposable()
    private var locationDisposable: Disposable? = null
    private val locationPermissions by lazy {
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    private val networkStateSubject = PublishSubject.create<Boolean>()
    private val locationEnableSubject = PublishSubject.create<Boolean>()
    private val permissionSubject = PublishSubject.create<Boolean>()

    /**
     * These callbacks default to no-ops and the owner may replace them. Each one runs before the
     * merged stream sees the new value.
     */
    var networkChanges: (Boolean) -> Unit = {}
    var locationEnableChanges: (Boolean) -> Unit = {}
    var permissionGranted: (Boolean) -> Unit = {}
    var completedStates: () -> Unit = {}

    init {
        lifecycle.addObserver(this)
    }

    private fun allStatesEnabled(
        isNetworkEnabled: Boolean,
        isLocationEnabled: Boolean,
        isPermissionGranted: Boolean
    ): Boolean {
        return isNetworkEnabled && isLocationEnabled && isPermissionGranted
    }

    private fun isTrue(consideration: Boolean): Boolean = consideration

    /**
     * combineLatest emits nothing until every subject has emitted at least once.
     * distinctUntilChanged and the filter then fire completedStates only when the result changes
     * to true. Example: network, location and permission all true fires once. Network false and
     * then true fires again. A repeated all-true result does not fire.
     */
    private fun initObserverAllState() {
        addDisposable(
            Observable
                .combineLatest(
                    networkStateSubject,
                    locationEnableSubject,
                    permissionSubject,
                    ::allStatesEnabled
                )
                .distinctUntilChanged()
                .filter(::isTrue)
                .safeSubscribe {
                    completedStates.invoke()
                }
        )
    }

    private fun onNetworkChange(isConnected: Boolean) {
        networkChanges.invoke(isConnected)
        networkStateSubject.onNext(isConnected)
    }

    private fun onLocationEnableChange(isEnabled: Boolean) {
        locationEnableChanges.invoke(isEnabled)
        locationEnableSubject.onNext(isEnabled)
    }

    private fun onPermissionDenied() {
        permissionGranted.invoke(false)
        permissionSubject.onNext(false)
    }

    private fun onPermissionGranted(isGranted: Boolean) {
        permissionGranted.invoke(isGranted)
        permissionSubject.onNext(true)
    }

    private fun addDisposable(disposable: Disposable): Boolean {
        return disposables.add(disposable)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The merged stream is built before the network subscription, so it is already listening
        // when the first network value reaches its subject.
        initObserverAllState()
        addDisposable(networkStateBroadcastReceiver.getStateSubject().safeSubscribe(::onNetworkChange))
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        requestLocationPermission()
        // CompositeDisposable.remove also disposes the earlier subscription, so repeated onStart
        // calls leave only one location subscription.
        locationDisposable?.let { disposables.remove(it) }
        // Subscribing in onStart puts this subscription in place before the location receiver
        // pushes its state in onResume.
        locationDisposable = locationStateBroadcastReceiver.getStateSubject()
            .safeSubscribe(::onLocationEnableChange)
            .also { addDisposable(it) }
    }

    fun requestLocationPermission() {
        // All three remaining handlers report denial. Only the first handler receives a grant
        // result.
        permissionHelper.requestPermissions(
            locationPermissions,
            ::onPermissionGranted,
            { onPermissionDenied() },
            { onPermissionDenied() },
            { onPermissionDenied() }
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Ends every subscription, including the one added in onStart.
        disposables.dispose()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}

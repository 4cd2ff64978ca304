package com.quavivik.services.consumer.view.membership.mission

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.home.HomeFragment
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.membership.MembershipActivity
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J97: the membership mission card: its button starts a pickup, and its terms link opens the membership page for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MembershipMissionJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun missionLeadsToAPickupAndToTheMembershipPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        val parent = Fragment(R.layout.activity_membership)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()
        // The card sits inside its parent screen, as on home, and checks the session when it resumes.
        val mission = MembershipMissionFragment()
        parent.childFragmentManager.beginTransaction().replace(R.id.contentFragment, mission).commitNow()
        Jobs.await(mission.viewModel.membershipLevelLiveData) { it.status != Status.LOADING }

        Jobs.tap(mission.requireView().requireViewById<View>(R.id.btnMakeFirstTransaction))
        com.quavivik.services.consumer.testing.Screens.started(activity, PickupImprovementActivity::class.java)
        Jobs.tap(mission.requireView().requireViewById<View>(R.id.txtMissionTermsAndConditions))
        com.quavivik.services.consumer.testing.Screens.started(activity, MembershipActivity::class.java)
    }

    @Test
    fun homeHoldsTheMissionCard() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val activity = screen.get()
        // the home pages come once the app knows the user is signed in
        Jobs.await(activity.viewModel.loggedInLiveData)
        shadowOf(Looper.getMainLooper()).idle()
        fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val home = all(activity.supportFragmentManager).filterIsInstance<HomeFragment>().single()
        assertEquals(MembershipMissionFragment::class.java, home.childFragmentManager.findFragmentById(R.id.fragmentMembershipMission)!!.javaClass)
        // home keeps a one-second clock running until the screen goes
        screen.pause().stop().destroy()
    }
}

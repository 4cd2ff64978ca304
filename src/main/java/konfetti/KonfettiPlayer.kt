/*
 * Contract for starting and stopping a confetti Party on a KonfettiView, where each call takes a
 * minimum emit duration.
 */
package konfetti

import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.xml.KonfettiView

interface KonfettiPlayer {
    fun startParticles(
        konfettiView: KonfettiView,
        party: Party,
        minEmitDuration: Int
    )

    fun stopParticles(
        konfettiView: KonfettiView,
        party: Party,
        minEmitDuration: Int
    )
}

package konfetti

import l20.b_2
import nl.dionsegijn.konfetti.xml.KonfettiView

/**
 * Both methods take the same view, party and minimum emit duration.
 */
interface KonfettiPlayer {
    fun startParticles(
        konfettiView: KonfettiView,
        party: b_2,
        minEmitDuration: Int
    )

    fun stopParticles(
        konfettiView: KonfettiView,
        party: b_2,
        minEmitDuration: Int
    )
}

package app.ads

import android.graphics.Color
import i.a.a.f.b_2
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape

object ConfettiLauncher {
    /**
     * - Launches confetti on the given view.
     */
    fun celebrate(view_celebrate: KonfettiView) {
        view_celebrate.a().apply {
            // These three colors are ARGB ints from android.graphics.Color.
            d = intArrayOf(
                Color.YELLOW,
                Color.GREEN,
                Color.MAGENTA
            )
            a(0.0, 359.0)
            a(1f, 10f)
            g.a = true
            g.b = 2000L
            a(Shape.RECT, Shape.CIRCLE)
            a(b_2(14))
            b.apply {
                a = -50f
                // This reads the measured width, so before layout it is 0 and this yields 50f.
                b = view_celebrate.width + 50f
                c = -50f
                d = -50f
            }
            a(500, 500L)
        }
    }
}

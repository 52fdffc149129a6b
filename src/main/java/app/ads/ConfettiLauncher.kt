/*
 * Fires a short burst of yellow, green and magenta confetti from just above the top edge of a
 * KonfettiView, spreading in all directions.
 */
package app.ads

import android.graphics.Color
import nl.dionsegijn.konfetti.models.Size
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape

object ConfettiLauncher {
    /**
     * - Launches confetti on the given view.
     */
    fun celebrate(view_celebrate: KonfettiView) {
        view_celebrate.build().apply {
            addColors(
                Color.YELLOW,
                Color.GREEN,
                Color.MAGENTA
            )
            setDirection(0.0, 359.0)
            setSpeed(1f, 10f)
            setFadeOutEnabled(true)
            setTimeToLive(2000L)
            addShapes(Shape.RECT, Shape.CIRCLE)
            addSizes(Size(14))
            setPosition(-50f, view_celebrate.width + 50f, -50f, -50f)
            // Emits 500 particles per second for 500 ms.
            streamFor(500, 500L)
        }
    }
}

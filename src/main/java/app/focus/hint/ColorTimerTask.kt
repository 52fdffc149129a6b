/*
 * Runs the repeating timer of a focus-colour round on a FocusColorsActivity. While the shared flag
 * is false, the task keeps polling at the activity's timerDelay. Once the flag is true, each run
 * wires the tap targets, shows or hides the change images and, unless the game is finished, judges
 * the current colour keys. The task reposts itself on the activity's handler in both branches. The
 * flag is a Ref.BooleanRef, so the activity and this task read the same value.
 */
package app.focus.hint

import android.view.View
import com.fennerex.main.ui.activity.games.FocusColorsActivity
import com.practice.color.R
import kotlin.jvm.internal.Ref

class ColorTimerTask(
    private val activity: FocusColorsActivity,
    private val flag: Ref.BooleanRef
) : Runnable {

    override fun run() {

        if (flag.element) {

            if (activity.shouldShowTapHere()) {
                activity.findCachedViewById(R.id.tv_tab_here)!!.visibility = View.VISIBLE
                activity.findCachedViewById(R.id.tv_tab_here)?.requestFocus()
                activity.findCachedViewById(R.id.tv_tab_here)!!.setOnClickListener(activity)

            }

            activity.findCachedViewById(R.id.main_container)!!.setOnClickListener(activity)
            // The task is reposted before the answer is judged, so consecutive runs are 2000 ms
            // apart whatever the branch below decides.
            activity.handler.postDelayed(this, 2000L)
            activity.findCachedViewById(R.id.tv_remember_color)!!.visibility = View.GONE
            if (activity.animateChange2) {
                activity.findCachedViewById(R.id.img_change2)!!.visibility = View.VISIBLE
            } else activity.findCachedViewById(R.id.img_change2)!!.visibility = View.GONE
            if (activity.animateChange3) {
                activity.findCachedViewById(R.id.img_change3)!!.visibility = View.VISIBLE
            } else activity.findCachedViewById(R.id.img_change3)!!.visibility = View.GONE
            // Each change key is tested only when it is non-zero, so a zero change key never
            // matches a target, while the main key is compared with mainTargetKey without that
            // guard. Example: main 3, change2 0, mainTarget 5, change2Target 3 gives mainColorKey
            // == change2TargetKey, so onWrongAnswer runs.
            if (!activity.isGameFinished()) {
                // any shown colour that equals one of the target colours counts as a wrong answer
                if (activity.mainColorKey == activity.mainTargetKey ||
                    (activity.mainColorKey != 0 && activity.mainColorKey == activity.change2TargetKey) ||
                    (activity.mainColorKey != 0 && activity.mainColorKey == activity.change3TargetKey) ||
                    (activity.change2ColorKey != 0 && activity.change2ColorKey == activity.change2TargetKey) ||
                    (activity.change2ColorKey != 0 && activity.change2ColorKey == activity.change3TargetKey) ||
                    (activity.change2ColorKey != 0 && activity.change2ColorKey == activity.mainTargetKey) ||
                    (activity.change3ColorKey != 0 && activity.change3ColorKey == activity.mainTargetKey) ||
                    (activity.change3ColorKey != 0 && activity.change3ColorKey == activity.change2TargetKey) ||
                    (activity.change3ColorKey != 0 && activity.change3ColorKey == activity.change3TargetKey)
                ) {
                    activity.onWrongAnswer()

                } else {
                    activity.onCorrectAnswer()
                }
            }
        } else {
            // The flag is still false, so the task polls again after the activity's timerDelay
            // instead of the fixed 2000 ms.
            activity.handler.postDelayed(this, activity.timerDelay)
        }

    }

}

package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.callbacks.PlaybackCallbacks
import com.practice.color.R

/**
 * Yes calls onPlaybackContinue and No calls onPlaybackStop on the activity that shows it, and each
 * is followed by dismiss. The activity is read at each tap, so a dialog the system recreates calls
 * the new one.
 */
class ContinueDialog : DialogFragment() , View.OnClickListener{
    private val continueView get() = requireActivity() as PlaybackCallbacks
    private var rootView: View? = null
    private var yesText: TextView? = null
    private var noText: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView =  inflater.inflate(
            R.layout.fragment_dialog_continue_ads,
            container, false
        )
        yesText = rootView?.findViewById(R.id.tv_yes)
        noText = rootView?.findViewById(R.id.tv_no)
        yesText?.setOnClickListener(this)
        noText?.setOnClickListener(this)
        // Cancelable is left at its default, so a back press dismisses without calling either
        // callback method.
        return rootView
    }

    override fun onClick(view: View?) {
        when (view) {
            yesText -> {
                // The callback runs while the dialog is still showing. Dismissal follows.
                continueView.onPlaybackContinue()
                dismiss()
            }
            noText -> {
                continueView.onPlaybackStop()
                dismiss()
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows the how-to-play layout as a dialog. It closes when its close image is tapped, and also by
 * back press or an outside tap because it is cancelable. onCreateView inflates the layout and
 * wires the listener, and onClick compares the tapped view by identity against the stored image.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.res.IdRes
import com.practice.color.R

class HowToPlayDialog : DialogFragment() , View.OnClickListener{
    private var rootView: View? = null
    private var closeImage: ImageView? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView =  inflater.inflate(
            R.layout.fragment_dialog_how_playing,
            container, false
        )
        val playingHint1: TextView? = rootView?.findViewById(R.id.tv_txt_playing_hint)
        val playingHint2: TextView? = rootView?.findViewById(R.id.tv_txt_playing_hint2)
        closeImage = rootView?.findViewById(R.id.img_close)
        closeImage?.setOnClickListener(this)
        isCancelable = true
        // The fragment's view is not attached yet here, so this lookup finds nothing.
        view?.findViewById<TextView>(IdRes.tv_listen)?.requestFocus()
        return rootView
    }

    /**
     * Any view other than closeImage falls through the when and is ignored.
     */
    override fun onClick(view: View?) {
        when (view) {
            closeImage -> dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Offers a choice between listening to and reading colour names, then opens ChooseLevelActivity
 * with that choice. onCreateView inflates the layout, keeps the two text views and the close image
 * as fields, and registers itself as their listener. onClick then matches the tapped view by
 * identity against those fields. The choice travels as the PlayType constant's name under the
 * "i_play_type" extra.
 */
package app.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.fennerex.main.type.PlayType
import com.fennerex.main.ui.activity.ChooseLevelActivity
import com.practice.color.R

class PlayTypeDialog : DialogFragment() , View.OnClickListener{
    private var rootView: View? = null
    private var listenText: TextView? = null
    private var readText: TextView? = null
    private var closeImage: ImageView? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView =  inflater.inflate(
            R.layout.fragment_dialog_type_play,
            container, false
        )
        listenText = rootView?.findViewById(R.id.tv_listen)
        readText = rootView?.findViewById(R.id.tv_read)
        closeImage = rootView?.findViewById(R.id.img_close)
        listenText?.setOnClickListener(this)
        readText?.setOnClickListener(this)
        closeImage?.setOnClickListener(this)
        isCancelable = true
        // Gives initial focus to the listen option, so keyboard or remote navigation starts there.
        listenText?.requestFocus()
        return rootView
    }
    override fun onClick(view: View?) {
        when (view) {
            listenText -> {
                val activity = activity
                // Sends the enum constant's name string, such as "LISTEN_COLOR", rather than the
                // enum itself.
                val bundle = PlayType.LISTEN_COLOR.name
                val intent =
                    Intent(activity, ChooseLevelActivity::class.java).putExtra(
                        "i_play_type",
                        bundle
                    )
                activity?.startActivity(intent)
            }
            readText ->{
                val activity = activity
                val bundle = PlayType.READ_COLOR.name
                val intent =
                    Intent(activity, ChooseLevelActivity::class.java).putExtra(
                        "i_play_type",
                        bundle
                    )
                activity?.startActivity(intent)
            }
            // Only the close image dismisses the dialog; the two choices leave it showing.
            closeImage -> dismiss()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows the parts of one highlight as a horizontal row of cards, each with the same thumbnail and
 * a "Part N" label, one of them marked as selected. onBindViewHolder sizes each card from the
 * activity's screen width and orientation, fills it and wires its tap to the listener with that
 * part's position and URL. Changing selectedVideoPosition only changes labels when rows are next
 * bound.
 */
package com.dortatix.ptvsports.cricket.EventsHighlights.Adapter

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dortatix.ptvsports.cricket.R
import com.bumptech.glide.Glide

/**
 * videoUrls holds one URL per part and sets the item count, selectedVideoPosition is compared with
 * each bound position, and activity is used only for its resources.
 */
class VideoAdapter(private val videoUrls: ArrayList<String>, private val thumbnailUrl:String, @JvmField var selectedVideoPosition: Int, private val activity: AppCompatActivity, @JvmField val onVideoClickListener: OnVideoClickListener?) :
    RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val videoUrl = videoUrls[holder.bindingAdapterPosition]

        /*---resize width of video item depending on orientation and adjust recyclerView accordingly---*/
        val screenWidth = activity.resources.displayMetrics.widthPixels //will give device width
        // Example: a 2400 px landscape screen gives 827 px items (2400/2.9); a 1080 px portrait
        // screen gives 540.
        val newWidth = if(activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) (screenWidth/2.9).toInt() else screenWidth /2 //[check orientation] if landscape width/2.9 else width/2
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = newWidth
        // Writing the params back through the setter makes the view request a new layout with the
        // new width.
        holder.itemView.layoutParams = layoutParams //resize recyclerview items

        /*----LOAD THUMBNAIL---*/
        Glide.with(holder.thumbnailImageView).load(thumbnailUrl).into(holder.thumbnailImageView)
        val partNumber = position + 1
        //set current video as text
        val textItem = if(selectedVideoPosition == position){" (Selected) Part "}else{"Part "}
        val selectedTextItem = "$textItem$partNumber"
        holder.videoTextView.text = selectedTextItem
        holder.itemView.setOnClickListener {
            // The position is read again at tap time, so it matches where the card sits when
            // tapped; with a null listener the tap does nothing.
            onVideoClickListener?.onVideoClick(holder.bindingAdapterPosition, videoUrl)
        }
    }


    override fun getItemCount(): Int {
        return videoUrls.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_highlight, parent, false)
        return VideoViewHolder(itemView)
    }

    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val videoTextView: TextView = itemView.findViewById(R.id.highlight_title)
        val layout: ConstraintLayout? = itemView.findViewById(R.id.mainConstraint)
        val thumbnailImageView: ImageView = itemView.findViewById(R.id.highlight_image)

    }

    /**
     * HighlightVariable implements this to reopen itself on the tapped part.
     */
    interface OnVideoClickListener {
        fun onVideoClick(position: Int, videoUrl: String)
    }

}

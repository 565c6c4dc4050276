/*
 * A RecyclerView adapter that shows Highlight items as cards with a title and a Glide-loaded
 * thumbnail. Each card's width is set to a share of the screen width, with a different share in
 * landscape. Clicks are passed to BrowserClickListener with mode 1, and focus changes toggle the
 * selected state of the card's inner layout, which gives a visible highlight during key
 * navigation.
 */
package com.dortatix.ptvsports.cricket.EventsHighlights.Adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dortatix.ptvsports.cricket.Browser.BrowserClickListener
import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Highlight
import com.dortatix.ptvsports.cricket.EventsHighlights.PostClickListener
import com.dortatix.ptvsports.cricket.R
import com.bumptech.glide.Glide

class HighlightAdapter(@JvmField val activity: Activity, private val highlightList: ArrayList<Highlight>) :
    RecyclerView.Adapter<HighlightAdapter.PostViewHolder>() {

    /**
     * JvmField exposes this as a plain public field rather than through a getter and setter.
     */
    @JvmField
    var onPostClickListener: PostClickListener? = null

    class PostViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        val titleTextView: TextView = view.findViewById(R.id.highlight_title)
        val thumbnailImageView: ImageView = view.findViewById(R.id.highlight_image)
        @JvmField
        val mainConstraint: ConstraintLayout? = view.findViewById(R.id.mainConstraint)
    }

    override fun getItemCount() = highlightList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val listItem = LayoutInflater.from(parent.context).inflate(R.layout.item_highlight, parent, false)
        return PostViewHolder(listItem)
    }

    /**
     * The width is recomputed on every bind, so after an orientation change, rows that are bound
     * again pick up the new size.
     */
    override fun onBindViewHolder(holder: PostViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val highlight = highlightList[position]

        //Resize the increase/decrease the image in the grid

        val displayMetrics = activity.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels

        // In portrait a 1080 px screen gives 1080 / 1.4 = 771.4, which becomes 771 px. In
        // landscape a 2340 px screen gives 2340 / 3.3 = 709.09, which becomes 709 px.
        var denominator = 1.4
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            denominator = 3.3
        }

        // toInt truncates, so the card is never wider than the exact quotient.
        val gridItemWidth: Int =
            (screenWidth / denominator).toInt()

        // Because inflate was given the parent, the root view already has layout params from it,
        // so they can be changed here and set back to request a new layout.
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = gridItemWidth
        holder.itemView.layoutParams = layoutParams

        holder.titleTextView.text = highlight.title
        val imageView = holder.thumbnailImageView
        Glide.with(imageView.context).load(highlight.thumbnail).into(imageView)

        // BrowserClickListener reads the position when the click happens, not the bound position,
        // so it follows later moves. It is NO_POSITION (-1) if the item was removed.
        holder.itemView.setOnClickListener(BrowserClickListener(this, highlight, holder, 1))

        // If the inflated layout has no mainConstraint view, findViewById returned null and focus
        // changes have no visible effect.
        holder.itemView.setOnFocusChangeListener { _, hasFocus ->
            holder.mainConstraint?.isSelected = hasFocus
        }
    }
}

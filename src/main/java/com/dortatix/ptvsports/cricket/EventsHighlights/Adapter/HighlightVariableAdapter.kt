/*
 * Lists highlights in full-source rows, each with a title and a Glide-loaded thumbnail. The row
 * whose index equals selectedHighlightPosition gets " (Selected) " after its title. Clicks go to
 * BrowserClickListener with mode 2, where HighlightAdapter passes 1.
 */
package com.dortatix.ptvsports.cricket.EventsHighlights.Adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dortatix.ptvsports.cricket.Browser.BrowserClickListener
import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Highlight
import com.dortatix.ptvsports.cricket.EventsHighlights.PostClickListener
import com.dortatix.ptvsports.cricket.R
import com.bumptech.glide.Glide

/**
 * selectedHighlightPosition is fixed when the adapter is built, so a new adapter is needed to mark
 * a different row. A value of -1, or one outside the list, marks no row.
 */
class HighlightVariableAdapter(private val highlightList: ArrayList<Highlight>, private val selectedHighlightPosition : Int, activity: AppCompatActivity) :
    RecyclerView.Adapter<HighlightVariableAdapter.PostViewHolder>() {

    @JvmField
    var onPostClickListener: PostClickListener? = null


    class PostViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTextView: TextView = view.findViewById(R.id.title)
        val thumbnailImageView: ImageView = view.findViewById(R.id.source_image)
    }

    override fun getItemCount() = highlightList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val listItem = LayoutInflater.from(parent.context).inflate(R.layout.item_full_source, parent, false)
        return PostViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: PostViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val highlight = highlightList[position]

        // Every title ends in a space. With title "Final" and selected position 3, row 3 shows
        // "Final (Selected) " and every other row shows "Final ".
        var suffix : String = " "

        // The mark follows the index being bound, not a particular Highlight, so reordering
        // highlightList moves the mark to whichever item then sits at that index.
        if (position == selectedHighlightPosition){

            suffix = " (Selected) "
        }

        holder.titleTextView.text = "${highlight.title}$suffix"
        val imageView = holder.thumbnailImageView

        Glide.with(imageView.context).load(highlight.thumbnail).into(imageView)

        holder.itemView.setOnClickListener(BrowserClickListener(this, highlight, holder, 2))
    }
}

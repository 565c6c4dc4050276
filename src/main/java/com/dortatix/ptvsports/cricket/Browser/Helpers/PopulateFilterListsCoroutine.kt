/*
 * Parses six bundled filter-list assets on an IO coroutine, collects the results in a fixed order,
 * and hands them to the hosting activity on the main thread. The activity is cast to
 * PopulateFilterListsListener in the constructor, so it must implement that interface before
 * populateFilterLists is called. Callers read each list by its index in the combined result.
 */
package com.dortatix.ptvsports.cricket.Browser.Helpers

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PopulateFilterListsCoroutine(

    private val context: AppCompatActivity
) {

    interface PopulateFilterListsListener {
        /**
         * The outer list holds one entry per parsed asset, in the order they are added in
         * populateFilterLists, so its size is six.
         */
        fun finishedPopulatingFilterLists(combinedFilterLists: ArrayList<ArrayList<List<Array<String>>>>)
    }

    /**
     * The cast runs when the object is constructed, so passing an activity that does not implement
     * the listener throws ClassCastException right away.
     */
    private val populateFilterListsListener: PopulateFilterListsListener = context as PopulateFilterListsListener

    /**
     * Populates the different adblocker lists
     */
    fun populateFilterLists() {
        CoroutineScope(Dispatchers.IO).launch {

            val parseFilterListHelper = ParseFilterListHelper()
            // A new list is made on each call, so separate calls never share or append to the same
            // result.
            val combinedFilterLists = ArrayList<ArrayList<List<Array<String>>>>()

            // Parse the bundled lists off the main thread
            withContext(Dispatchers.IO) {

                val easyList = parseFilterListHelper.parseFilterList(context.assets, "EasyList.txt")

                val easyPrivacyList = parseFilterListHelper.parseFilterList(context.assets, "EasyPrivacy.txt")

                val fanboyAnnoyanceList = parseFilterListHelper.parseFilterList(context.assets, "Fanboy-Annoyance.txt")

                val fanboySocialList = parseFilterListHelper.parseFilterList(context.assets, "Fanboy-Social.txt")

                val ultraList = parseFilterListHelper.parseFilterList(context.assets, "ultralist.txt")
                val ultraPrivacyList = parseFilterListHelper.parseFilterList(context.assets, "ultraprivacy.txt")

                // The order of these adds sets the indexes: 0 EasyList, 1 EasyPrivacy, 2
                // Fanboy-Annoyance, 3 Fanboy-Social, 4 ultralist, 5 ultraprivacy.
                combinedFilterLists.add(easyList)
                combinedFilterLists.add(easyPrivacyList)
                combinedFilterLists.add(fanboyAnnoyanceList)
                combinedFilterLists.add(fanboySocialList)
                combinedFilterLists.add(ultraList)
                combinedFilterLists.add(ultraPrivacyList)

                // The callback runs on the main thread so the activity can touch its views. If any
                // parse throws, execution leaves the block before this point and no callback is
                // made.
                withContext(Dispatchers.Main) {
                    populateFilterListsListener.finishedPopulatingFilterLists(combinedFilterLists)
                }
            }

        }
    }

}

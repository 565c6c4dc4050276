package com.dortatix.ptvsports.cricket.Browser.Helpers

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * Forwards each line to parseFilterListLine with the same two refs and 23 lists every time, so
 * results build up across all lines of a filter list.
 */
class ParseFilterListLineCallback(
    val ref0: Ref.ObjectRef<*>,
    val ref1: Ref.ObjectRef<*>,
    val list2: ArrayList<*>,
    val list3: ArrayList<*>,
    val list4: ArrayList<*>,
    val list5: ArrayList<*>,
    val list6: ArrayList<*>,
    val list7: ArrayList<*>,
    val list8: ArrayList<*>,
    val list9: ArrayList<*>,
    val list10: ArrayList<*>,
    val list11: ArrayList<*>,
    val list12: ArrayList<*>,
    val list13: ArrayList<*>,
    val list14: ArrayList<*>,
    val list15: ArrayList<*>,
    val list16: ArrayList<*>,
    val list17: ArrayList<*>,
    val list18: ArrayList<*>,
    val list19: ArrayList<*>,
    val list20: ArrayList<*>,
    val list21: ArrayList<*>,
    val list22: ArrayList<*>,
    val list23: ArrayList<*>,
    val list24: ArrayList<*>,
) : Function1<String?, Unit> {
    /**
     * A null line is passed on unchanged. This callback does no filtering of its own.
     */
    override fun invoke(it: String?) {
        ParseFilterListHelper.parseFilterListLine(
            ref0,
            ref1,
            list2,
            list3,
            list4,
            list5,
            list6,
            list7,
            list8,
            list9,
            list10,
            list11,
            list12,
            list13,
            list14,
            list15,
            list16,
            list17,
            list18,
            list19,
            list20,
            list21,
            list22,
            list23,
            list24,
            it
        )
    }
}

/*
 * Adapts the filter-list line parser to a one-argument function over a nullable line. An instance
 * holds the title and version holders plus twenty-three output lists, and each invoke forwards its
 * line together with all of them to ParseFilterListHelper.parseFilterListLine.
 */
package com.dortatix.ptvsports.cricket.Browser.Helpers

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * The constructor stores references, not copies, so results from every line collect in the
 * caller's own lists. The ObjectRef holders let the parser replace title and version in place, so
 * the caller sees them after the loop.
 */
class ParseFilterListLineCallback(
    val title: Ref.ObjectRef<*>,
    val version: Ref.ObjectRef<*>,
    val allowPlain: ArrayList<*>,
    val allowStart: ArrayList<*>,
    val allowEnd: ArrayList<*>,
    val allowDomain: ArrayList<*>,
    val allowRegex: ArrayList<*>,
    val allowThirdPartyPlain: ArrayList<*>,
    val allowThirdPartyStart: ArrayList<*>,
    val allowThirdPartyEnd: ArrayList<*>,
    val allowThirdPartyDomain: ArrayList<*>,
    val allowThirdPartyRegex: ArrayList<*>,
    val blockPlain: ArrayList<*>,
    val blockStart: ArrayList<*>,
    val blockEnd: ArrayList<*>,
    val blockDomain: ArrayList<*>,
    val blockRegex: ArrayList<*>,
    val blockThirdPartyPlain: ArrayList<*>,
    val blockThirdPartyStart: ArrayList<*>,
    val blockThirdPartyEnd: ArrayList<*>,
    val blockThirdPartyDomain: ArrayList<*>,
    val blockThirdPartyRegex: ArrayList<*>,
    val firstPartyOnly: ArrayList<*>,
    val domainLimited: ArrayList<*>,
    val otherOptions: ArrayList<*>,
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        // All the lists share one type, so a swapped argument still compiles but routes rules into
        // the wrong bucket; the order must match the helper's parameters exactly.
        ParseFilterListHelper.parseFilterListLine(
            title,
            version,
            allowPlain,
            allowStart,
            allowEnd,
            allowDomain,
            allowRegex,
            allowThirdPartyPlain,
            allowThirdPartyStart,
            allowThirdPartyEnd,
            allowThirdPartyDomain,
            allowThirdPartyRegex,
            blockPlain,
            blockStart,
            blockEnd,
            blockDomain,
            blockRegex,
            blockThirdPartyPlain,
            blockThirdPartyStart,
            blockThirdPartyEnd,
            blockThirdPartyDomain,
            blockThirdPartyRegex,
            firstPartyOnly,
            domainLimited,
            otherOptions,
            it
        )
    }
}

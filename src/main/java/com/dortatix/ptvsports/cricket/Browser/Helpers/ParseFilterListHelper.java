package com.dortatix.ptvsports.cricket.Browser.Helpers;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kotlin.jvm.internal.Ref;

/**
 * Parses an AdBlock-style filter list asset into 23 lists, one per kind of entry; an entry is its
 * pattern cut at the "*" wildcards (a regular expression is kept whole).
 * Kinds 0-9 are allow ("@@") entries and 10-19 block entries; within each, 0-4 apply to any
 * request and 5-9 only to third-party requests ("$third-party"), by anchor: plain, start "|",
 * end "|", domain "||", regular expression "/.../"; the closing "|" of a pattern anchored at both
 * ends stays in the entry, where it stands for the end of the URL. Kinds 20-22 are set aside and
 * not checked: first-party only ("$~third-party"), limited to some pages ("$domain="), and other
 * options.
 * Comments, headers and element hiding rules ("##", "#@#", ...) are skipped.
 */
public final class ParseFilterListHelper {
    private static final int KINDS = 23;

    private static final Pattern ELEMENT_HIDING = Pattern.compile("#[#@?$]");
    /** Request type options; the check does not tell types apart, so these don't change an entry. */
    private static final Set<String> TYPE_OPTIONS = new HashSet<>(Arrays.asList("script", "image", "stylesheet",
            "xmlhttprequest", "subdocument", "media", "font", "object", "ping", "websocket", "other", "important", "match-case"));

    /**
     * The lists are in kind order. A list that can't be read is logged and comes back with its
     * kinds empty.
     */
    public ArrayList<List<String[]>> parseFilterList(AssetManager assets, String fileName) {
        Ref.ObjectRef<String> title = new Ref.ObjectRef<>();
        title.element = fileName;
        Ref.ObjectRef<String> version = new Ref.ObjectRef<>();
        version.element = "";
        ArrayList<ArrayList<String[]>> lists = new ArrayList<>();
        for (int i = 0; i < KINDS; i++) {
            lists.add(new ArrayList<>());
        }
        ParseFilterListLineCallback callback = new ParseFilterListLineCallback(title, version,
                lists.get(0), lists.get(1), lists.get(2), lists.get(3), lists.get(4), lists.get(5),
                lists.get(6), lists.get(7), lists.get(8), lists.get(9), lists.get(10), lists.get(11),
                lists.get(12), lists.get(13), lists.get(14), lists.get(15), lists.get(16), lists.get(17),
                lists.get(18), lists.get(19), lists.get(20), lists.get(21), lists.get(22));
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(fileName)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                callback.invoke(line);
            }
        } catch (IOException e) {
            Log.e("AdBlocker", "Error reading filter list " + fileName, e);
        }
        Log.d("AdBlocker", "Filter list " + title.element + " " + version.element + " parsed");
        return new ArrayList<>(lists);
    }

    /**
     * Sorts one line into its kind list. The "! Title:" and "! Version:" header comments set title
     * and version.
     */
    @SuppressWarnings("unchecked")
    public static void parseFilterListLine(Ref.ObjectRef title, Ref.ObjectRef version, ArrayList allowPlain,
                                           ArrayList allowStart, ArrayList allowEnd, ArrayList allowDomain,
                                           ArrayList allowRegex, ArrayList allowThirdPartyPlain,
                                           ArrayList allowThirdPartyStart, ArrayList allowThirdPartyEnd,
                                           ArrayList allowThirdPartyDomain, ArrayList allowThirdPartyRegex,
                                           ArrayList blockPlain, ArrayList blockStart, ArrayList blockEnd,
                                           ArrayList blockDomain, ArrayList blockRegex,
                                           ArrayList blockThirdPartyPlain, ArrayList blockThirdPartyStart,
                                           ArrayList blockThirdPartyEnd, ArrayList blockThirdPartyDomain,
                                           ArrayList blockThirdPartyRegex, ArrayList firstPartyOnly,
                                           ArrayList domainLimited, ArrayList otherOptions, String line) {
        if (line == null) return;
        line = line.trim();
        if (line.startsWith("! Title:")) {
            title.element = line.substring(8).trim();
        } else if (line.startsWith("! Version:")) {
            version.element = line.substring(10).trim();
        }
        if (line.isEmpty() || line.startsWith("!") || line.startsWith("[") || ELEMENT_HIDING.matcher(line).find()) {
            return;
        }
        ArrayList[] lists = {allowPlain, allowStart, allowEnd, allowDomain, allowRegex, allowThirdPartyPlain,
                allowThirdPartyStart, allowThirdPartyEnd, allowThirdPartyDomain, allowThirdPartyRegex,
                blockPlain, blockStart, blockEnd, blockDomain, blockRegex, blockThirdPartyPlain,
                blockThirdPartyStart, blockThirdPartyEnd, blockThirdPartyDomain, blockThirdPartyRegex,
                firstPartyOnly, domainLimited, otherOptions};

        boolean allow = line.startsWith("@@");
        String pattern = allow ? line.substring(2) : line;
        String options = "";
        int dollar = pattern.lastIndexOf('$');
        if (dollar >= 0 && pattern.indexOf('/', dollar) < 0) {
            options = pattern.substring(dollar + 1);
            pattern = pattern.substring(0, dollar);
        }

        boolean thirdParty = false;
        int setAside = -1;
        for (String option : options.split(",")) {
            if (option.isEmpty() || TYPE_OPTIONS.contains(option.startsWith("~") ? option.substring(1) : option)) {
                continue;
            }
            if (option.equals("third-party")) {
                thirdParty = true;
            } else if (option.equals("~third-party")) {
                setAside = Math.max(setAside, 20);
            } else if (option.startsWith("domain=")) {
                setAside = Math.max(setAside, 21);
            } else {
                setAside = 22;
            }
        }

        int anchor;
        String[] entry;
        if (pattern.length() > 2 && pattern.startsWith("/") && pattern.endsWith("/")) {
            anchor = 4;
            entry = new String[]{pattern.substring(1, pattern.length() - 1)};
            try {
                Pattern.compile(entry[0]);
            } catch (PatternSyntaxException e) {
                setAside = 22;
            }
        } else {
            pattern = pattern.toLowerCase(Locale.ROOT);
            if (pattern.startsWith("||")) {
                anchor = 3;
                pattern = pattern.substring(2);
            } else if (pattern.startsWith("|")) {
                anchor = 1;
                pattern = pattern.substring(1);
            } else if (pattern.endsWith("|")) {
                anchor = 2;
                pattern = pattern.substring(0, pattern.length() - 1);
            } else {
                anchor = 0;
            }
            // A pattern of wildcards alone would match every request.
            if (pattern.replace("*", "").isEmpty()) return;
            entry = pattern.split("\\*");
        }

        if (setAside >= 0) {
            lists[setAside].add(new String[]{line});
        } else {
            lists[(allow ? 0 : 10) + (thirdParty ? 5 : 0) + anchor].add(entry);
        }
    }
}

/*
 * Small helpers that build strings, combine hash values, fill maps, read lexer characters, set
 * spans and log warnings. Each one wraps one or two standard or library calls. They share no
 * state: each works only on its arguments and changes in place any builder, map or span it is
 * given.
 */
package ad.config

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.media3.common.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.parser.JSONLexerBase
import com.alibaba.fastjson.parser.JSONScanner
import java.util.Locale

/**
 * The string comes first and the value second, so prefixedString(5, "n=") gives "n=5", and a null
 * value gives "n=null".
 */
fun prefixedString(o: Any?, s: String): String = "$s$o"

fun concat4(s: String, s1: String, s2: String, s3: String): String = s + s1 + s2 + s3

/**
 * Returns a new mutable builder so the caller can keep appending to it.
 */
fun buildString(s: String, s1: String, s2: String, s3: String, s4: String): java.lang.StringBuilder = java.lang.StringBuilder("${s}${s1}${s2}${s3}${s4}")

fun appendFields(stringBuilder: java.lang.StringBuilder, i: Int, s: String, i1: Int, s1: String) {
    stringBuilder.append(i).append(s).append(i1).append(s1)
}

fun singletonMap(s: String, s1: String): HashMap<String, String> = hashMapOf<String, String>(s to s1)

/**
 * The int goes last: concatWithInt(3, "a", "b") gives "ab3".
 */
fun concatWithInt(i: Int, s: String, s1: String) = "$s$s1$i"

fun concatWithChar(c: Char, s: String, s1: String) = "$s$s1$c"

/**
 * The index is the sum of the three ints, so (2, 3, 1) reads the character at 6.
 */
fun scannerCharAt(i: Int, i1: Int, i2: Int, scanner: JSONScanner) = scanner.charAt(i + i1 + i2)

fun charAtOffset(i: Int, i1: Int, i2: Int, lexer: JSONLexerBase) = lexer.charAt((i + i1) + i2)

/**
 * Returns s from index i + i1 to its end, so (2, 1) on "abcd" gives "d"; an index past s.length
 * throws StringIndexOutOfBoundsException.
 */
fun substringChecked(i: Int, i1: Int, s: String, s1: String) = s.substring(i + i1)

fun substringWithCheck(i: Int, i1: Int, s: String, s1: String, paramValue: String) = paramValue.substring((i + i1))

/**
 * Int.hashCode() is the value itself, so (1, 2, 31) gives (1 + 2) * 31 = 93; overflow wraps
 * silently.
 */
fun hashCombine(i: Int, i1: Int, i2: Int) = (i + i1.hashCode()) * i2

fun subtractProduct(i: Int, i1: Int, i2: Int, i3: Int) = i3 - ((i + i1) * i2)

fun hashCombineString(i: Int, i1: Int, value: String) = (i + value.hashCode()) * i1

/**
 * Long.hashCode() folds the high and low 32 bits together with xor before the add and multiply.
 */
fun hashCombineLong(i: Int, multiplier: Int, value: Long) = (i + value.hashCode()) * multiplier

/**
 * Takes one element and throws IllegalStateException if it is null; otherwise it returns the
 * exception without throwing it, so the caller must throw it.
 */
fun castFailure(iterator: Iterator<*>): ClassCastException {
    checkNotNull(iterator.next())
    return ClassCastException()
}

/**
 * The tag is the last argument and the message is s followed by s1.
 */
fun logWarning(s: String, s1: String, s2: String) = Log.w(s2, "$s$s1")

fun logWarningWithValue(i: Int, s: String, s1: String) = Log.w(s1, "$s$i")

/**
 * If s equals s1, the second put overwrites the first and only i1 remains.
 */
fun putIntPair(i: Int, hashMap: HashMap<String, Int>, s: String, i1: Int, s1: String) {
    hashMap[s] = i
    hashMap[s1] = i1
}

fun putIntPairCopy(i: Int, hashMap: HashMap<String, Int>, s: String, i1: Int, s1: String) {
    hashMap[s] = i
    hashMap[s1] = i1
}

fun setStyleSpan(i: Int, spannableStringBuilder: SpannableStringBuilder, i1: Int, i2: Int, i3: Int) {
    spannableStringBuilder.setSpan(StyleSpan(i), i1, i2, i3)
}

/**
 * Only 1 to 10 have token names; 0 and every other value give the literal text "null".
 */
fun stringValueOf(i: Int): String = when (i) {
    1 -> "BEGIN_ARRAY"
    2 -> "END_ARRAY"
    3 -> "BEGIN_OBJECT"
    4 -> "END_OBJECT"
    5 -> "NAME"
    6 -> "STRING"
    7 -> "NUMBER"
    8 -> "BOOLEAN"
    9 -> "NULL"
    10 -> "END_DOCUMENT"
    else -> "null"
}

/**
 * Color.rgb packs the three channels into an opaque ARGB int, and a later put with the same key
 * replaces it.
 */
fun putColor(i: Int, i1: Int, i2: Int, hashMap: HashMap<String, Int>, s: String) {
    hashMap[s] = Color.rgb(i, i1, i2)
}

fun appendListAndChar(stringBuilder: java.lang.StringBuilder, list: List<*>, value: Char) = stringBuilder.append(list).append(value).toString()

fun appendBoolAndChar(stringBuilder: java.lang.StringBuilder, z: Boolean, c: Char) = stringBuilder.append(z).append(c).toString()

fun appendExceptionMessage(e: Exception, sb: java.lang.StringBuilder): String {
    sb.append(e.message)
    return sb.toString()
}

fun appendExceptionLabel(view: RecyclerView, sb: java.lang.StringBuilder): String {
    sb.append(view.toString())
    return sb.toString()
}

/**
 * The result is s1 lowercased under locale1's rules; for example, a Turkish locale turns "I" into
 * a dotless i.
 */
fun toLowerCaseWith(locale: Locale, s: String, s1: String, locale1: Locale, s2: String) =  s1.lowercase(
    locale1
)

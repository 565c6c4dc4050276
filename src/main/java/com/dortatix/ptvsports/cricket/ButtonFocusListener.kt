/*
 * Highlights an AppCompatButton while it has focus by swapping its background drawable and
 * enlarging its text.
 */
package com.dortatix.ptvsports.cricket

import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatButton

class ButtonFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Only AppCompatButton views may use this listener; any other view makes the cast throw
        // ClassCastException.
        val button = view as AppCompatButton
        if (hasFocus) {
            button.setBackgroundResource(R.drawable.rounded_background_selected)
            // Size is changed relative to the current pixel size, so a 30px label becomes 35px and
            // returns to 30px only because each gain is followed by a matching loss.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, button.getTextSize() + 5f)
        } else {
            button.setBackgroundResource(R.drawable.round_filled_background)
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, button.getTextSize() - 5f)
        }
    }
}

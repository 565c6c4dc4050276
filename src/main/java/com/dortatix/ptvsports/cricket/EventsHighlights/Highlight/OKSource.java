/*
 * An activity with no code of its own; AppCompatActivity supplies everything.
 */
package com.dortatix.ptvsports.cricket.EventsHighlights.Highlight;

import androidx.appcompat.app.AppCompatActivity;

public class OKSource extends AppCompatActivity {
}

package com.google.android.material.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for Material's MaterialAlertDialogBuilder (the players' quality dialog): it hands on to
 * AppCompat's AlertDialog.Builder, which does the work (title, single-choice list, buttons, show).
 */
public class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    public MaterialAlertDialogBuilder(Context context) {
        super(context);
    }
}

/*
 * Each of s, w and e inflates the toast layout, paints its root in one fixed colour with white
 * text, and shows it centred for the short duration; all three go through show.
 */
package com.solribex.life.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.solribex.life.databinding.ToastLayoutBinding;

/**
 * Toasts through toast_layout: s = success (green), w = warning (orange), e = error (red).
 */
public class T {

    public static void s(Context context, String msg) {
        show(context, msg, 0xFF2E7D32);
    }

    public static void w(Context context, String msg) {
        show(context, msg, 0xFFE65100);
    }

    public static void e(Context context, String msg) {
        show(context, msg, 0xFFC62828);
    }

    private static void show(Context context, String msg, int color) {
        ToastLayoutBinding binding = ToastLayoutBinding.inflate(LayoutInflater.from(context));
        binding.getRoot().setBackgroundColor(color);
        binding.toastTxt.setTextColor(Color.WHITE);
        binding.toastTxt.setText(msg);
        // The Toast takes the application context so it does not hold the caller, while the view
        // was inflated from the caller's context and keeps its theme.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}

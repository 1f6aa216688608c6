/*
 * Centers a dialog with DialogStyle at the full screen width in pixels, and keeps it open on
 * outside taps and key presses.
 */
package com.solribex.life.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.solribex.life.R;

public class BaseDialog extends Dialog {

    Context mContext;

    public BaseDialog(Context context) {
        super(context, R.style.DialogStyle);
        getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // widthPixels comes from the context's display metrics, so the width is fixed when the
        // dialog is constructed.
        p.width = dm.widthPixels;
        getWindow().setAttributes(p);     //设置生效
        setCanceledOnTouchOutside(false);    //点击外部Dialog不消失
    }

    /**
     * 屏蔽物理按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       // Returning true without calling super consumes every key event, so the back key never
       // reaches the default dismiss handling.
       return true;
    }
}

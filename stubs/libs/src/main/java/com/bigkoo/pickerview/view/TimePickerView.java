// Stand-in for Android-PickerView's TimePickerView: a dialog with a DatePicker (and a TimePicker when hours or minutes are asked).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder builder;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        boolean[] type = builder.type;
        Calendar initial = builder.date != null ? builder.date : Calendar.getInstance();
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(builder.context);
        if (builder.startDate != null) datePicker.setMinDate(builder.startDate.getTimeInMillis());
        if (builder.endDate != null) datePicker.setMaxDate(builder.endDate.getTimeInMillis());
        datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        // Any true year, month or day flag shows the whole DatePicker, and the seconds flag is
        // never read; Android-PickerView shows one wheel for each true flag in type.
        if (type[0] || type[1] || type[2]) content.addView(datePicker);
        TimePicker timePicker = new TimePicker(builder.context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(initial.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(initial.get(Calendar.MINUTE));
        if (type[3] || type[4]) content.addView(timePicker);

        AlertDialog dialog = new AlertDialog.Builder(builder.context)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    type[3] ? timePicker.getHour() : 0, type[4] ? timePicker.getMinute() : 0, 0);
            dialog.dismiss();
            builder.listener.onTimeSelect(picked.getTime(), v);
        }));
        dialog.show();
    }
}

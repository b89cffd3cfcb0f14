/*
 * Opens a date picker and writes the chosen date into a TextView. The start date is parsed from
 * initDate with the same pattern used for output, so a value this class wrote can be passed back
 * in as initDate. dateTimePicKDialog must run before onDateSet because it stores the target
 * TextView.
 */
package com.renlenix.songhuolang.frame;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择对话框，选中的日期按"2013年9月3日"的格式写入TextView
 */
public class DateTimePickDialog implements DatePickerDialog.OnDateSetListener {
    /**
     * One pattern for both parsing and writing keeps both directions in step.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA);
    private final Activity activity;
    private final String initDate;
    private TextView inputDate;

    public DateTimePickDialog(Activity activity, String initDate) {
        this.activity = activity;
        this.initDate = initDate;
    }

    /**
     * 弹出日期选择框，初始日期取自构造时给的日期
     */
    public DatePickerDialog dateTimePicKDialog(TextView inputDate) {
        this.inputDate = inputDate;
        Calendar calendar = Calendar.getInstance();
        try {
            // If initDate does not match the pattern, calendar keeps the current date and the
            // picker opens on today.
            calendar.setTime(format.parse(initDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.MONTH is zero-based, as the dialog expects, so it is passed unchanged.
        DatePickerDialog dialog = new DatePickerDialog(activity, this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // The picker's month is zero-based like Calendar's: year 1990, month 4, day 6 is written
        // as 1990年5月6日.
        calendar.set(year, month, dayOfMonth);
        inputDate.setText(format.format(calendar.getTime()));
    }
}

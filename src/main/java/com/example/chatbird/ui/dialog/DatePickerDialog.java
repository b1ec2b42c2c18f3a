/*
 * Builds a three-column year, month and day picker dialog from RecyclerViews. Each column has its
 * own PickerLayoutManager and string PickerAdapter. The constructor fills the year column from
 * startYear to endYear, the month column with 12 rows and the day column with the current month's
 * length, then scrolls all three to today. Changing the year or month, or calling a setter, runs
 * scheduleDayUpdate, which posts run(). run() recounts the days for the selected year and month
 * and replaces the day list only when the count differs. Confirm and cancel clicks go to the
 * optional OnDateSelectedListener, with list positions turned back into calendar values.
 */
package com.example.chatbird.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.base.BaseDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 *    desc   : 日期选择对话框
 */
public final class DatePickerDialog extends BaseDialog.BaseDialogBuilder<DatePickerDialog> implements Runnable, PickerLayoutManager.OnPickerSelectedListener {
    /*============================================界面相关============================================*/
    // 第一个：里面包含了年的布局区
    private final RecyclerView yearView;
    private final RecyclerView monthView;
    private final RecyclerView dayView;
    private TextView confirmView;
    private TextView cancelView;
    /*============================================布局管理器============================================*/
    private final PickerLayoutManager yearLayoutManager;
    private final PickerLayoutManager monthLayoutManager;
    private final PickerLayoutManager dayLayoutManager;
    /*============================================适配器============================================*/
    private final PickerAdapter yearAdapter;
    private final PickerAdapter monthAdapter;
    private final PickerAdapter dayAdapter;
    /*============================================监听器============================================*/
    @Nullable
    private OnDateSelectedListener listener;
    /*============================================起始年份============================================*/
    private final int startYear;

    public DatePickerDialog(Context context) {
        // Default range runs from 100 years before the current year up to the current year,
        // inclusive, which gives 101 year rows.
        this(context, Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR) - 100);
    }

    public DatePickerDialog(Context context, int startYear) {
        // Ends the range at the current year; if startYear is later than that, the year loop below
        // adds nothing and the year column stays empty.
        this(context, startYear, Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR));
    }

    public DatePickerDialog(Context context, int startYear, int endYear) {
        super(context);
        // Kept because every year position is an offset from it: position p means year startYear +
        // p in onClick, run() and setYear.
        this.startYear = startYear;
        setContentView(R.layout.date_dialog);
        // 年、月、日列表
        yearView = findViewById(R.id.rv_date_year);
        monthView = findViewById(R.id.rv_date_month);
        dayView = findViewById(R.id.rv_date_day);
        // 取消、确认按钮
        confirmView = findViewById(R.id.tv_birthday_confirm);
        cancelView = findViewById(R.id.tv_ui_cancel);
        // 取消、确认按钮：设置点击监听器
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        // Adapter初始化
        yearAdapter = new PickerAdapter(context);
        monthAdapter = new PickerAdapter(context);
        dayAdapter = new PickerAdapter(context);
        // 年Adapter添加数据
        List<String> yearData = new ArrayList<>(10);
        // Inclusive on both ends; each label is the number, a space and the common_year string.
        for (int i = startYear; i <= endYear; i++) {
            yearData.add(i + " " + getString(R.string.common_year));
        }
        // 月Adapter添加数据
        List<String> monthData = new ArrayList<>(12);
        for (int i = 1; i <= 12; i++) {
            monthData.add(i + " " + getString(R.string.common_month));
        }
        // 获取这个月共有要多少天
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // The first day list matches the current month because the selection starts at today;
        // run() replaces it once a month of another length is picked.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> dayData = new ArrayList<>(maxDay);
        for (int i = 1; i <= maxDay; i++) {
            dayData.add(i + " " + getString(R.string.common_day));
        }
        // 日期Adapter添加数据
        yearAdapter.setData(yearData);
        monthAdapter.setData(monthData);
        dayAdapter.setData(dayData);
        // 布局管理器初始化
        yearLayoutManager = new PickerLayoutManager.PickerLayoutManagerBuilder(context).build();
        monthLayoutManager = new PickerLayoutManager.PickerLayoutManagerBuilder(context).build();
        dayLayoutManager = new PickerLayoutManager.PickerLayoutManagerBuilder(context).build();
        // 布局管理器：布局管理器设置
        yearView.setLayoutManager(yearLayoutManager);
        monthView.setLayoutManager(monthLayoutManager);
        dayView.setLayoutManager(dayLayoutManager);
        // 适配器：设置
        yearView.setAdapter(yearAdapter);
        monthView.setAdapter(monthAdapter);
        dayView.setAdapter(dayAdapter);

        // RecyclerView滚动到当前日期
        setYear(calendar.get(Calendar.YEAR));
        setMonth(calendar.get(Calendar.MONTH) + 1);
        setDay(calendar.get(Calendar.DATE));

        // 年、月变化时更新天数
        yearLayoutManager.setOnPickerListener(this);
        monthLayoutManager.setOnPickerListener(this);
        // 阴影颜色（计算后未使用）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int mAointBlack = Color.parseColor("#1E1E1E");
            int pointColor = Color.argb(0.3f, 30, 30, 30);
        }
    }

    /**
     * 年或月选中后更新天数
     */
    @Override
    public void onPickerSelected(RecyclerView recyclerView, int position) {
        // The column and position arguments are not needed because run() reads all current
        // positions itself.
        scheduleDayUpdate();
    }

    /**
     * 按钮点击回调
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 1、确认，监听器回调
        if (id == R.id.tv_birthday_confirm) {
            if (listener != null) {
                // Positions become values: year position p gives startYear + p, and month and day
                // positions are 0-based, so +1; positions 3, 0 and 14 give startYear + 3, month 1,
                // day 15. With no listener set the click does nothing here.
                listener.onDateSelected(getDialog(),
                        startYear + yearLayoutManager.getCurrentPosition(),
                        monthLayoutManager.getCurrentPosition() + 1,
                        dayLayoutManager.getCurrentPosition() + 1);
            }
        }
        // 2、取消，监听器回调
        else if (id == R.id.tv_ui_cancel) {
            if (listener != null) {
                listener.onCancel(getDialog());
            }
        }
    }

    /**
     * {@link Runnable}
     */
    @Override
    public void run() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int year = startYear + yearLayoutManager.getCurrentPosition();
        // Left 0-based on purpose, since Calendar months are 0-based too: position 1 is February.
        int month = monthLayoutManager.getCurrentPosition();
        // Day 1 exists in every month, so the month cannot roll over before its maximum is read.
        calendar.set(year, month, 1);
        // 本月最大多少天
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rebuilds only when the length differs: going from a 31-day month to February of a leap
        // year swaps 31 rows for 29, while going between two 31-day months leaves the list
        // untouched.
        if (dayAdapter.getDataCount() != maxDay) {
            List<String> data = new ArrayList<>(maxDay);
            for (int i = 1; i <= maxDay; i++) {
                data.add(i + " " + getString(R.string.common_day));
            }
            dayAdapter.setData(data);
        }
    }

    /**
     * 延迟更新天
     */
    private void scheduleDayUpdate() {
        // Removing first coalesces repeated calls, such as the three setters in the constructor,
        // into one pending run(); yearView only serves as the message queue, whichever column
        // changed.
        yearView.removeCallbacks(this);
        yearView.post(this);
    }

    /*============================================日期选择器设置============================================*/

    /**
     * 设置日（相关设置+天更新）
     */
    public DatePickerDialog setDay(int day) {
        // Input is 1-based and is clamped into 0..count-1 against the day list as it is now;
        // setDay(31) with 30 rows scrolls to index 29. run() refreshes that list only later, so a
        // setDay right after setMonth still clamps against the old month's length.
        day = day - 1;
        if (day < 0) {
            day = 0;
        } else if (day > dayAdapter.getDataCount() - 1) {
            day = dayAdapter.getDataCount() - 1;
        }
        dayView.scrollToPosition(day);
        scheduleDayUpdate();
        return this;
    }

    /**
     * 设置监听对象
     */
    public DatePickerDialog setOnDateSelectedListener(@Nullable OnDateSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置月份（相关设置+天更新）
     */
    public DatePickerDialog setMonth(int month) {
        // setMonth(0) gives index 0 and setMonth(13) gives index 11.
        month = month - 1;
        if (month < 0) {
            month = 0;
        } else if (month > monthAdapter.getDataCount() - 1) {
            month = monthAdapter.getDataCount() - 1;
        }
        monthView.scrollToPosition(month);
        scheduleDayUpdate();
        return this;
    }

    /**
     * 设置年份（相关设置+天更新）
     */
    public DatePickerDialog setYear(int year) {
        // Turns a calendar year into an offset from startYear; years before the range select the
        // first row and years after it select the last.
        year = year - startYear;
        if (year < 0) {
            year = 0;
        } else if (year > yearAdapter.getDataCount() - 1) {
            year = yearAdapter.getDataCount() - 1;
        }
        yearView.scrollToPosition(year);
        scheduleDayUpdate();
        return this;
    }

    /**
     * 填充器Adapter
     */
    private final static class PickerAdapter extends AppAdapter {
        private PickerAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public PickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row inflates picker_item; the items are the label strings built in the
            // constructor and run().
            return new PickerViewHolder();
        }

        private final class PickerViewHolder extends BaseAdapter<?>.ViewHolder {
            private final TextView nameView;
            public PickerViewHolder() {
                super(R.layout.picker_item);
                // 设置变量
                nameView = findViewById(R.id.tv_picker_name);
            }

            @Override
            public void bindData(int position) {
                // The items are Strings, so the cast to CharSequence holds.
                nameView.setText((CharSequence) getItem(position));
            }
        }
    }
}

/*
 * Shows a date as year, month and day wheels whose positions are the only state: year is startYear
 * plus its position, and month and day are each position plus one. Picking a year or a month calls
 * updateDays, which refills the day column to that month's length. This keeps the day list in step
 * with the month, so getCurrentDate can rebuild a valid date from the three positions.
 */
package com.telrelin.base.view.widget.wheelPicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telrelin.base.databinding.ViewWheelDatePickerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期滚轮：年、月、日三列，日的数量随年月变化。默认选中今天，年份为今年前 50 年到后 10 年。
 */
public class WheelDatePicker extends LinearLayout {
    private final ViewWheelDatePickerBinding binding;
    /**
     * Position 0 of the year wheel; the current year sits at position 50 of the 61 entries.
     */
    private final int startYear;

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewWheelDatePickerBinding.inflate(LayoutInflater.from(context), this, true);
        List<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(i + "月");
        }
        binding.monthPicker.setData(months);
        // Both year and month decide the day count, for example February in a leap year, so both
        // wheels trigger the day refill.
        binding.yearPicker.setOnItemSelectedListener((picker, data, position) -> updateDays());
        binding.monthPicker.setOnItemSelectedListener((picker, data, position) -> updateDays());
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        startYear = year - 50;
        List<String> years = new ArrayList<>();
        for (int i = startYear; i <= year + 10; i++) {
            years.add(i + "年");
        }
        binding.yearPicker.setData(years);
        setSelectedDate(year, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 选中某天，month 为 1-12
     */
    public void setSelectedDate(int year, int month, int day) {
        binding.yearPicker.setSelectedItemPosition(year - startYear);
        binding.monthPicker.setSelectedItemPosition(month - 1);
        // Must come before the day is set, so the day list already has this month's length when
        // day - 1 is selected.
        updateDays();
        binding.dayPicker.setSelectedItemPosition(day - 1);
    }

    public int getCurrentYear() {
        return startYear + binding.yearPicker.getCurrentItemPosition();
    }

    /**
     * 1-12
     */
    public int getCurrentMonth() {
        return binding.monthPicker.getCurrentItemPosition() + 1;
    }

    public int getCurrentDay() {
        return binding.dayPicker.getCurrentItemPosition() + 1;
    }

    /**
     * 选中那天的 0 点
     */
    public Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields; the month is turned back into Calendar's zero-based
        // form.
        calendar.clear();
        calendar.set(getCurrentYear(), getCurrentMonth() - 1, getCurrentDay());
        return calendar.getTime();
    }

    /**
     * Refills the day column for the chosen month, keeping the day unless the month is shorter.
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getCurrentYear(), getCurrentMonth() - 1, 1);
        // Counted from day 1 of the chosen month, for example 28 for February in a common year.
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The same length means the same labels, so there is nothing to rebuild and the selection
        // stays put.
        if (binding.dayPicker.getData().size() == count) {
            return;
        }
        int day = binding.dayPicker.getCurrentItemPosition();
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            days.add(i + "日");
        }
        binding.dayPicker.setData(days);
        // The old position is clamped to the new length: position 30 (day 31) moving to a 30-day
        // month becomes position 29.
        binding.dayPicker.setSelectedItemPosition(Math.min(day, count - 1));
    }
}

/*
 * Exposes the date_time_picker layout's five NumberPicker wheels, for year, month, day, hour and
 * minute, plus a confirm Button. The inflate overloads only inflate and delegate to bind. bind
 * resolves btnConfirm, then dayPicker, hourPicker, minutePicker, monthPicker and yearPicker. It
 * throws a NullPointerException naming the first id it cannot find. This class sets no ranges or
 * values on the pickers; it only holds references to them.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * 功能描述：选择日期，小时，分钟<br>
 */
public final class DateTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  private DateTimePickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull NumberPicker dayPicker, @NonNull NumberPicker hourPicker,
      @NonNull NumberPicker minutePicker, @NonNull NumberPicker monthPicker,
      @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root rather than parent. The root is added to
    // parent afterwards only when requested.
    View root = inflater.inflate(R.layout.date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow alphabetical field order, not the on-screen order. For example, if both
    // hourPicker and yearPicker are absent, the exception names hourPicker only, because it is
    // checked third and yearPicker last.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dayPicker;
      NumberPicker dayPicker = rootView.findViewById(id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      NumberPicker hourPicker = rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      NumberPicker minutePicker = rootView.findViewById(id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      NumberPicker monthPicker = rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      NumberPicker yearPicker = rootView.findViewById(id);
      if (yearPicker == null) {
        break missingId;
      }

      // Construction happens only once all six views are non-null. The root must be a
      // LinearLayout, or this cast throws.
      return new DateTimePickerBinding((LinearLayout) rootView, btnConfirm, dayPicker, hourPicker,
          minutePicker, monthPicker, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

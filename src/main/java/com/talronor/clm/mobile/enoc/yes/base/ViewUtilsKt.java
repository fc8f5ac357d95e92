/*
 * Formats and animates views and opens a date picker for a fragment. setTimeLeftText picks hours,
 * days or months from how far the date is from today and hides the view for null or past dates.
 * rotate and unrotate animate a RotateDrawable's level between its two ends and act only when it
 * rests at the matching end. showDatePickerDialog changes between one-based months and the
 * picker's zero-based months in both directions.
 */
package com.talronor.clm.mobile.enoc.yes.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.RotateDrawable;
import android.view.View;
import android.widget.TextView;

import com.enoc.yesrewards.R;
import com.tsongkha.spinnerdatepicker.DatePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Period;

public final class ViewUtilsKt {
   // Shows the hours left when the date is today, the days left up to 30 days, otherwise the months left.
   public static final void setTimeLeftText(TextView $this$setTimeLeftText, LocalDate date) {
      // A date of today still passes, because isBefore is false for an equal date; null or earlier
      // dates take the else branch and the view becomes GONE (8).
      if (date != null && !date.isBefore(LocalDate.now())) {
         $this$setTimeLeftText.setVisibility(0);
         String text = "";
         // Both ends are at midnight, so toDays counts whole calendar days: a date five days ahead
         // gives 5 and goes to the days branch.
         Duration timeSpan = Duration.between(LocalDate.now().atStartOfDay(), date.atStartOfDay());
         if (timeSpan.toDays() == 0L) {
            // The hours run from now to the coming midnight, and toHours drops part hours: at
            // 21:30 this gives 2, and after 23:00 it gives 0.
            long hours = Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1L).atStartOfDay()).toHours();
            Context context = $this$setTimeLeftText.getContext();
            text = context.getResources().getQuantityString(R.plurals.coupon_item_hours_left, (int)hours, hours);
         } else if (1L <= timeSpan.toDays() && 30L >= timeSpan.toDays()) {
            Context context = $this$setTimeLeftText.getContext();
            text = context.getResources().getQuantityString(R.plurals.coupon_item_days_left, (int)timeSpan.toDays(), timeSpan.toDays());
         } else {
            Period period = Period.between(LocalDate.now(), date);
            // Whole months from years and months, with days dropped and a floor of 1: a date 45
            // days ahead gives 1 month and 14 days, so 1.
            int monthsLeft = Math.max(period.getYears() * 12 + period.getMonths(), 1);
            Context context = $this$setTimeLeftText.getContext();
            text = context.getResources().getQuantityString(R.plurals.coupon_item_months_left, monthsLeft, monthsLeft);
         }

         $this$setTimeLeftText.setText(text);
      } else {
         $this$setTimeLeftText.setVisibility(8);
      }

   }

   public static final void rotate(RotateDrawable $this$rotate) {
      // Levels run from 0 to 10000 across the drawable's rotation, so a call while it is turned or
      // mid-turn starts nothing.
      if ($this$rotate.getLevel() == 0) {
         ObjectAnimator animator = ObjectAnimator.ofInt($this$rotate, "level", new int[]{0, 10000});
         animator.setDuration(300L);
         animator.start();
      }

   }

   public static final void unrotate(RotateDrawable $this$unrotate) {
      if ($this$unrotate.getLevel() == 10000) {
         ObjectAnimator animator = ObjectAnimator.ofInt($this$unrotate, "level", new int[]{10000, 0});
         animator.setDuration(300L);
         animator.start();
      }

   }

   public static final void startScaleUpAnimation(View $this$startScaleUpAnimation, long startDelay, long duration) {
      // Starting from zero scale makes the view grow from nothing even if it was already fully
      // shown.
      $this$startScaleUpAnimation.setScaleX(0.0F);
      $this$startScaleUpAnimation.setScaleY(0.0F);
      $this$startScaleUpAnimation.animate().setStartDelay(startDelay).scaleY(1.0F).scaleX(1.0F).setDuration(duration).start();
   }

   public static final void setVisible(View $this$setVisible, boolean visible) {
      $this$setVisible.setVisibility(visible ? 0 : 8);
   }

   /**
    * initDate must not be null, because it is read at once; a null maxDate caps the picker at
    * today.
    */
   public static final void showDatePickerDialog(BaseFragment<?> $this$showDatePickerDialog, final Function1<? super LocalDate, Unit> pickedDate, LocalDate initDate, String title, LocalDate maxDate) {
      LocalDate currentDate = LocalDate.now();
      com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder builder = new com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder();
      builder.context($this$showDatePickerDialog.getContext());
      builder.callBack(new com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener() {
         @Override
         public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The picker gives a zero-based month, so March arrives as 2 and becomes month 3 here.
            pickedDate.invoke(LocalDate.of(year, monthOfYear + 1, dayOfMonth));
         }
      });
      builder.spinnerTheme(R.style.DatePickerDialogTheme);
      builder.showTitle(true);
      builder.showDaySpinner(true);
      // The picker counts months from zero.
      builder.defaultDate(initDate.getYear(), initDate.getMonthValue() - 1, initDate.getDayOfMonth());
      int year;
      int month;
      int day;
      if (maxDate != null) {
         year = maxDate.getYear();
      } else {
         year = currentDate.getYear();
      }

      if (maxDate != null) {
         month = maxDate.getMonthValue();
      } else {
         month = currentDate.getMonthValue();
      }

      if (maxDate != null) {
         day = maxDate.getDayOfMonth();
      } else {
         day = currentDate.getDayOfMonth();
      }

      // The same shift as for the default date: a maxDate in March is passed as 2.
      builder.maxDate(year, month - 1, day);
      com.tsongkha.spinnerdatepicker.DatePickerDialog dialog = builder.build();
      dialog.setTitle(title);
      dialog.show();
   }
}

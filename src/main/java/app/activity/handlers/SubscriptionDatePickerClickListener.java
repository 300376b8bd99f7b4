/*
 * Opens a DatePickerDialog preset to the year, month and day held in the activity's shared cal.
 * The chosen day goes to the activity's date listener.
 */
package app.activity.handlers;

import android.app.DatePickerDialog;
import android.view.View;

import com.pelvazo.dxn.view.activity.SubscriptionActivity;

import java.util.Calendar;

public class SubscriptionDatePickerClickListener implements View.OnClickListener {

    public final SubscriptionActivity activity;


    public SubscriptionDatePickerClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DatePickerDialog dialog = new DatePickerDialog(activity,
                activity.date,
                activity.cal.get(Calendar.YEAR),
                activity.cal.get(Calendar.MONTH),
                activity.cal.get(Calendar.DAY_OF_MONTH));

        // The minimum is now minus 1000 ms, so today itself stays
        // selectable but earlier days do not.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        // A new dialog is built on each tap, so it always opens on the latest value of cal.
        dialog.show();

    }
}

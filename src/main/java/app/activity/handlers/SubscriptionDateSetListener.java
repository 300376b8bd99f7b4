/*
 * Date-set callback that copies the chosen year, month and day into the activity's shared cal and
 * then refreshes the date-of-birth field from it.
 */
package app.activity.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.pelvazo.dxn.view.activity.SubscriptionActivity;

import java.util.Calendar;

public class SubscriptionDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final SubscriptionActivity activity;

    public SubscriptionDateSetListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {

        view.setMinDate(System.currentTimeMillis() - 1000);
        activity.cal.set(Calendar.YEAR, year);
        // The picker reports month zero-based, which is what Calendar.MONTH expects, so it is
        // stored unchanged; March arrives as 2.
        activity.cal.set(Calendar.MONTH, month);
        activity.cal.set(Calendar.DAY_OF_MONTH, day);
        SubscriptionActivity.refreshDobField(activity);
    }
}

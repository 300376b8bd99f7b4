/*
 * Volley success callback that shows one product on Product_detailsActivity. It reads the "data"
 * object of the JSON reply, reveals the scroll view and stops the loading display. It then fills
 * the name, summary and description views in Arabic or English according to isArabic and loads the
 * product image with Picasso. A parse error shows a toast and stops the loading display.
 */
package app.activity.handlers;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.pelvazo.dxn.view.activity.Product_detailsActivity;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductResponseListener implements Listener<String> {

    public final Product_detailsActivity activity;

    public ProductResponseListener(Product_detailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        Log.i("Test_Product", response);
        // Parsing json
        try {
            JSONObject obj = new JSONObject(response);


            JSONObject dataobj = obj.getJSONObject("data");
            // The id, categoryid and deleted_at values are read and dropped; their only effect is
            // that a missing key throws before any view changes.
            dataobj.getInt("id");
            String prod_name_ar = dataobj.getString("prod_name_ar");
            String prod_name_en = dataobj.getString("prod_name_en");
            String prod_summary_ar = dataobj.getString("prod_summary_ar");
            String prod_summary_en = dataobj.getString("prod_summary_en");
            String prod_desc_ar = dataobj.getString("prod_desc_ar");
            String prod_desc_en = dataobj.getString("prod_desc_en");
            String prod_image = dataobj.getString("prod_image");
            dataobj.getString("categoryid");
            dataobj.getString("deleted_at");

            activity.scrollView.setVisibility(View.VISIBLE);
            activity.loadingIndicator.setVisibility(View.GONE);
            activity.hideLoading();

            // Each text takes the English field when isArabic is false and the Arabic field
            // otherwise.
            activity.nameView.setText(!activity.isArabic() ?prod_name_en: prod_name_ar);
            activity.summaryView.setText(!activity.isArabic() ?prod_summary_en: prod_summary_ar);

            activity.detailsView.setText(!activity.isArabic() ?prod_desc_en: prod_desc_ar);


            // Loads the image URL into prodImage with Picasso.
            Picasso.with(activity.getApplicationContext()).load(prod_image).into(activity.prodImage, null);


        } catch (JSONException e) {
            e.printStackTrace();
            // All keys are read before any view changes, so a failed parse leaves the scroll view
            // and the texts untouched.
            Toast.makeText(activity, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            activity.loadingIndicator.setVisibility(View.GONE);
            activity.hideLoading();
        }
    }

}

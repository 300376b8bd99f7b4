/*
 * Lists the products of one category. It reads the category id from the launching intent, requests
 * that category's products, and shows them in a vertical list; tapping an item opens
 * Product_detailsActivity with the product's id. Replies go to separate listener objects. The
 * static accessors at the bottom expose the product list, the recycler view and the adapter, and
 * setupRecyclerView builds the adapter over the shared list. onCreate assigns the views before
 * calling loadCategories, because that method changes their visibility.
 */
package com.pelvazo.dxn.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LocaleManager;
import app.core.ProductClickListener;
import app.activity.handlers.CategoriesBackClickListener;
import app.activity.handlers.CategoriesErrorListener;
import app.activity.handlers.CategoriesRequest;
import app.activity.handlers.CategoriesResponseListener;
import app.locale.model.Product;
import app.locale.adapter.ProductGridAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import com.pelvazo.dxn.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class CategoriesActivity extends AppCompatActivity implements ProductClickListener {

    public RecyclerView recyclerView;
    /**
     * Holds Product items; getProducts returns this same list and initRecyclerView hands it to the
     * adapter.
     */
    public List<Product> categories = new ArrayList<>();
    public AVLoadingIndicatorView loadingIndicator;
    public ProductGridAdapter adapter;
    /**
     * Read from the intent's "id" extra; it is 0 when the extra is absent, and that 0 is still
     * sent as the category query value.
     */
    public int categoryId;
    public String token;
    public LocaleManager helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        helper = new LocaleManager(this);
        helper.applyLocale();
        setContentView(R.layout.activity_categories);
        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);



        // setTitleText leaves only DISPLAY_SHOW_CUSTOM set and, unlike the other screens, no
        // setDisplayHomeAsUpEnabled call follows, so the back icon comes only from the toolbar
        // call below.
        setTitleText("");

        toolbar.setNavigationIcon(R.drawable.icons_menu_back);
        toolbar.setNavigationOnClickListener(new CategoriesBackClickListener(this));

        recyclerView = (RecyclerView) findViewById(R.id.Recycler_foodsupplements);
        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.avi3);
        // Hidden at first; loadCategories, called at the end of onCreate, makes it visible again
        // and hides the list.
        loadingIndicator.setVisibility(View.GONE);

        SharedPreferences sharedPref = this.getSharedPreferences("tokenapp", MODE_PRIVATE);
        token = sharedPref.getString("token", "No name defined");

        Intent intent = getIntent();
        categoryId = intent.getIntExtra("id", 0);


        // Runs last, after recyclerView and loadingIndicator are assigned, because loadCategories
        // changes the visibility of both.
        loadCategories();
    }// end method

    public final void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(CategoriesActivity.this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ProductGridAdapter(categories, CategoriesActivity.this, CategoriesActivity.this);
        recyclerView.setAdapter(adapter);

    }

    public void setTitleText(String text) {
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(20);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(textView);
    }

    public void loadCategories() {
        loadingIndicator.setVisibility(View.VISIBLE);
        recyclerView.setVisibility( View.GONE );

        // Method 0 is GET; the id is appended to the query, so an id of 5 ends the URL with
        // categoryid=5. Each call uses a new request queue.
        final CategoriesRequest categoriesRequest = new CategoriesRequest(
                CategoriesActivity.this,
                0,
                "http://shop-api.example/api/v1/products/?categoryid=" + categoryId,
                new CategoriesResponseListener(CategoriesActivity.this),
                new CategoriesErrorListener(CategoriesActivity.this)
        );
        Volley.newRequestQueue(CategoriesActivity.this).add(categoriesRequest);
    }

    @Override
    public void onProductClick(Product product, int position) {
        Intent foodIntent = new Intent(CategoriesActivity.this, Product_detailsActivity.class);
        // Only the product id is passed on, under the same "id" key this screen reads its own
        // category id from.
        foodIntent.putExtra("id", product.productId);
        startActivity(foodIntent);

    }

    /**
     * The if/else returns exactly what helper.isArabic() gives.
     */
    public boolean isArabic() {
        if (helper.isArabic()) {
            return true;
        } else {
            return false;
        }
    }

    // Static accessors for this activity's state
    public static List<Product> getProducts(CategoriesActivity activity) {
        return activity.categories;
    }

    public static RecyclerView getRecyclerView(CategoriesActivity activity) {
        return activity.recyclerView;
    }

    /**
     * Lets code outside the activity build the layout manager and the adapter over the shared
     * product list once it holds data.
     */
    public static void setupRecyclerView(CategoriesActivity activity) {
        activity.initRecyclerView();
    }

    public static ProductGridAdapter getAdapter(CategoriesActivity activity) {
        return activity.adapter;
    }

}// end class

/*
 * Home screen fragment that, on view creation, reads a saved bearer token, applies the stored
 * locale and fires two GET requests, one for categories and one for products. The response
 * listeners fill this fragment's public lists and wire its two recycler views, reaching them
 * through the static accessors. The details layout stays hidden with the loading indicator shown
 * until a response arrives. Clicks on a category or product open the matching activity with the
 * item's id as an extra.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CategoryClickListener;
import app.core.LocaleManager;
import app.core.ProductClickListener;
import app.locale.adapter.CategoryAdapter;
import app.locale.adapter.ProductListAdapter;
import app.locale.model.Category;
import app.locale.model.Product;

import androidx.fragment.app.Fragment;
import com.android.volley.toolbox.Volley;

import com.pelvazo.dxn.R;
import com.pelvazo.dxn.view.activity.CategoriesActivity;
import com.pelvazo.dxn.view.activity.MainActivity;
import com.pelvazo.dxn.view.activity.Product_detailsActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements ProductClickListener, CategoryClickListener {

    public RecyclerView latestProductsRecycler;
    public RecyclerView categoriesRecycler;
    public View rootView;
    /**
     * Set in onCreateView before either request is queued, and read by the request classes each
     * time they build headers.
     */
    public String token;

    /**
     * The products listener clears and refills this same instance, and setupProductsGrid hands it
     * to the grid adapter.
     */
    public List<Product> products = new ArrayList<>();
    /**
     * Refilled in place by the categories listener and wrapped by each new CategoryAdapter it
     * creates.
     */
    public List<Category> categories = new ArrayList<>();
    public CategoryAdapter categoriesAdapter;
    public ProductListAdapter productsAdapter;
    public LocaleManager preferences;
    public LinearLayout homeDetailsLayout;
    public TextView latestProductsTitle;
    public AVLoadingIndicatorView loadingIndicator;


    public HomeFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_home, container, false);
        SharedPreferences prefs = this.getActivity().getSharedPreferences(
                "tokenapp", Context.MODE_PRIVATE);
        // With no stored token the header becomes "Bearer No name defined", so requests still go
        // out carrying that text.
        token = prefs.getString("token", "No name defined");
        preferences = new LocaleManager(getContext());
        preferences.applyLocale();


        latestProductsRecycler = (RecyclerView) rootView.findViewById(R.id.Recycler_Products_lasted);
        categoriesRecycler = (RecyclerView) rootView.findViewById(R.id.Recycler_cat);
        homeDetailsLayout = (LinearLayout) rootView.findViewById(R.id.homedet);
        latestProductsTitle = (TextView) rootView.findViewById(R.id.latestproducts);
        loadingIndicator = (AVLoadingIndicatorView) rootView.findViewById(R.id.avi2);

        // The indicator starts hidden here and is shown again below before the first request.
        loadingIndicator.setVisibility(View.GONE);


        ((MainActivity) getContext()).isArabic();
        latestProductsTitle.setText(R.string.latestproducts);


        showLoading();
        loadingIndicator.setVisibility(View.VISIBLE);
        homeDetailsLayout.setVisibility(View.GONE);
        // Method 0 is Volley's GET. The listeners receive this fragment so they can update its
        // views when a response arrives.
        HomeCategoriesRequest homecatreq = new HomeCategoriesRequest(HomeFragment.this,
                0, "https://shop.example/api/v1/categories",
                new HomeCategoriesResponseListener(HomeFragment.this), new HomeCategoriesErrorListener(HomeFragment.this));
        // Each Volley.newRequestQueue call creates and starts its own queue, so the two requests
        // run on separate queues with no ordering between their responses.
        Volley.newRequestQueue(getContext()).add(homecatreq);
        // Repeats the loading setup done above before the products request is built.
        showLoading();
        loadingIndicator.setVisibility(View.VISIBLE);
        homeDetailsLayout.setVisibility(View.GONE);
        HomeProductsRequest homeproductsreq = new HomeProductsRequest(this, 0, "https://shop.example/api/v1/products/", new HomeProductsResponseListener(this),
                new HomeProductsErrorListener(this));
        Volley.newRequestQueue(getContext()).add(homeproductsreq);


        return rootView;
    }

    public void showLoading() {
        loadingIndicator.b();
    }


    /**
     * Sends category.categoryId as the "id" extra; position is not used.
     */
    public void openCategory(Category category, int position) {
        Intent mainIntent = new Intent(getContext(), CategoriesActivity.class);
        mainIntent.putExtra("id", category.categoryId);
        startActivity(mainIntent, null);
    }

    @Override
    public void onProductClick(Product product, int position) {
        Intent mainIntent = new Intent(getContext(), Product_detailsActivity.class);

        mainIntent.putExtra("id", product.productId);
        startActivity(mainIntent, null);
    }

    /**
     * Stores the adapter on the fragment and returns it, so a caller can assign and use it in one
     * step.
     */
    public static CategoryAdapter setCategoriesAdapter(HomeFragment fragment, CategoryAdapter categoriesAdapter) {
        fragment.categoriesAdapter = categoriesAdapter;
        return fragment.categoriesAdapter;
    }

    /**
     * Returns the live raw-typed list rather than a copy, so a listener that clears or adds
     * changes the fragment's data directly.
     */
    public static List getCategories(HomeFragment fragment) {
        return fragment.categories;
    }

    public static RecyclerView getCategoriesRecycler(HomeFragment fragment) {
        return fragment.categoriesRecycler;
    }

    public static CategoryAdapter getCategoriesAdapter(HomeFragment fragment) {
        return fragment.categoriesAdapter;
    }

    /**
     * Also returns the live list, which the products listener refills in reverse server order.
     */
    public static List getProducts(HomeFragment fragment) {
        return fragment.products;
    }

    public static void initProductsGrid(HomeFragment fragment) {
        fragment.setupProductsGrid();
    }

    public static ProductListAdapter getProductsAdapter(HomeFragment fragment) {
        return fragment.productsAdapter;
    }

    /**
     * Builds a two-column grid and a new ProductListAdapter over the products list each time it
     * runs; the products listener calls it on every successful response.
     */
    public final void setupProductsGrid() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        latestProductsRecycler.setLayoutManager(layoutManager);
        productsAdapter = new ProductListAdapter(
                products, this, getContext());
        latestProductsRecycler.setAdapter(productsAdapter);
    }
}

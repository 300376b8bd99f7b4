/*
 * Signs in and checks the home fragment inside MainActivity. It expects a white toolbar title, a
 * horizontal list of three tinted categories, and a two-column grid of the latest products.
 * Tapping a category or a product must start its screen with that item's id. When MainActivity is
 * recreated, it must keep the fragment that was restored rather than replace it. When requests
 * fail without sign-in, the loading indicator must hide and the details layout must stay hidden.
 */
package com.pelvazo.dxn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment;

import com.pelvazo.dxn.view.activity.CategoriesActivity;
import com.pelvazo.dxn.view.activity.MainActivity;
import com.pelvazo.dxn.view.activity.Product_detailsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static HomeFragment home(MainActivity main) {
        // The home fragment lives in the replace_fragmant container of MainActivity.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.replace_fragmant);
    }

    @Test
    public void showsCategoriesAndLatestProductsAndOpensThem() throws Exception {
        Host.signIn();
        Host.language("en");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        RecyclerView categories = main.findViewById(R.id.Recycler_cat);
        RecyclerView products = main.findViewById(R.id.Recycler_Products_lasted);
        // Both lists fill only after the backend answers, so the test waits for three categories
        // and at least one product.
        Host.waitUntil(() -> categories.getChildCount() == 3 && products.getChildCount() > 0);

        // The toolbar's title view is not public, so it is read through its private mTitleTextView
        // field.
        TextView title = ReflectionHelpers.getField(main.findViewById(R.id.toolbar), "mTitleTextView");
        assertEquals(Arrays.asList("Products catalogue", Color.WHITE), Arrays.asList(title.getText().toString(), title.getCurrentTextColor()));
        assertEquals(View.GONE, home.loadingIndicator.getVisibility());
        assertEquals(Arrays.asList("Coffee", "Food supplements", "Personal care"), Host.texts(categories));
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) categories.getLayoutManager()).getOrientation());
        CircleImageView tint = categories.getChildAt(1).findViewById(R.id.cat_color);
        // The second category's icon carries its colour as a PorterDuff filter, expected to be
        // #2E7D32.
        assertEquals(Color.parseColor("#2E7D32"), ((PorterDuffColorFilter) tint.getColorFilter()).getColor());

        assertEquals(2, ((GridLayoutManager) products.getLayoutManager()).getSpanCount());
        // The fragment holds five products, while only the first laid-out grid row is read next.
        assertEquals(5, home.products.size());
        assertEquals(Arrays.asList("Herbal soap", "Face soap"), Host.texts(products.getChildAt(0)));

        categories.getChildAt(2).performClick();
        Intent category = Host.started(main, CategoriesActivity.class);
        // The third category opens the category screen with id 3.
        assertEquals(3, category.getIntExtra("id", 0));

        products.getChildAt(1).performClick();
        Intent product = Host.started(main, Product_detailsActivity.class);
        // The second product cell opens product details with id 4.
        assertEquals(4, product.getIntExtra("id", 0));
    }

    @Test
    public void recreatedHomeKeepsTheFragmentItRestored() throws Exception {
        Host.signIn();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // Arguments are set on the current fragment so that it can be recognised after recreation.
        home(screen.get()).setArguments(new Bundle());
        screen.recreate();
        // Non-null arguments show that the fragment restored from saved state was kept, not
        // replaced by a new one without arguments.
        assertNotNull(home(screen.get()).getArguments());
    }

    @Test
    public void failedRequestsHideTheIndicator() throws Exception {
        Host.online("WIFI");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        Host.waitUntil(() -> home.loadingIndicator.getVisibility() == View.GONE);
        // Only the indicator hides after failure; the details layout stays GONE.
        assertEquals(View.GONE, home.homeDetailsLayout.getVisibility());
    }
}

/*
 * Runs the catalogue screens against the backend and checks each one. The category screen with id
 * 2 must list its products, and a tapped row must open product details with that product's id.
 * Without sign-in, the failed category request must leave an empty list on show. Product details
 * must show the Arabic text and request an ad. Its action button must open membership, and its
 * share image must offer the store link through a chooser. An unknown product must hide both the
 * indicator and the content. The membership screen must show the code and open WhatsApp only once
 * that package is installed. Certificates must appear in reverse order.
 */
package com.pelvazo.dxn;

import static com.pelvazo.dxn.Host.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.dxn.view.activity.CategoriesActivity;
import com.pelvazo.dxn.view.activity.CertificateActivity;
import com.pelvazo.dxn.view.activity.Membership_InformationActivity;
import com.pelvazo.dxn.view.activity.Product_detailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * Builds an intent to the given screen with the "id" int extra that these screens read.
     */
    static Intent withId(Class<?> screen, int id) {
        return new Intent(Host.context(), screen).putExtra("id", id);
    }

    @Test
    public void categoryShowsItsProductsAndOpensOne() throws Exception {
        Host.signIn();
        Host.language("en");
        CategoriesActivity screen = Robolectric.buildActivity(CategoriesActivity.class, withId(CategoriesActivity.class, 2)).setup().get();
        // The test also waits for the second row's image drawable, so that image loading has
        // finished before the texts are read.
        Host.waitUntil(() -> screen.recyclerView.getChildCount() == 2
                && ((ImageView) screen.recyclerView.getChildAt(1).findViewById(R.id.prod_image1)).getDrawable() != null);
        assertEquals(View.GONE, screen.loadingIndicator.getVisibility());
        // Host.texts flattens the rows in order, so two rows yield four strings, two per product.
        assertEquals(Arrays.asList("Green algae", "Algae tablets", "Fruit juice", "Fruit drink"), Host.texts(screen.recyclerView));

        screen.recyclerView.getChildAt(1).performClick();
        Intent details = Host.started(screen, Product_detailsActivity.class);
        // The second row opens product 4, and 0 is only the default when the extra is missing.
        assertEquals(4, details.getIntExtra("id", 0));
    }

    @Test
    public void failedCategoryRequestShowsTheListAgain() throws Exception {
        // Online but not signed in, so no token is stored. The request fails, and the list must
        // still end up visible and empty.
        Host.online("WIFI");
        CategoriesActivity screen = Robolectric.buildActivity(CategoriesActivity.class, withId(CategoriesActivity.class, 2)).setup().get();
        Host.waitUntil(() -> screen.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.loadingIndicator.getVisibility());
        assertEquals(0, screen.categories.size());
    }

    @Test
    public void productDetailsShowTheProductAdShareAndMembership() throws Exception {
        Host.signIn();
        Product_detailsActivity screen = Robolectric.buildActivity(Product_detailsActivity.class, withId(Product_detailsActivity.class, 2)).setup().get();
        // The test waits for both the content and the image, since they arrive separately.
        Host.waitUntil(() -> screen.scrollView.getVisibility() == View.VISIBLE && screen.prodImage.getDrawable() != null);
        assertEquals(View.GONE, screen.loadingIndicator.getVisibility());
        assertEquals("كاكاو ساخن", screen.nameView.getText().toString());
        assertEquals("مشروب الكاكاو", screen.summaryView.getText().toString());
        assertEquals("مشروب كاكاو.", screen.detailsView.getText().toString());
        // A non-null request shows that the ad view was asked to load.
        assertNotNull(screen.adView.request);

        screen.actionButton.performClick();
        Host.started(screen, Membership_InformationActivity.class);

        screen.shareImage.performClick();
        // Sharing starts a chooser whose EXTRA_INTENT is the ACTION_SEND intent checked next.
        Intent chooser = nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.pelvazo.dxn", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void unknownProductHidesIndicatorAndContent() throws Exception {
        Host.signIn();
        // Id 99 is a product the backend does not know.
        Product_detailsActivity screen = Robolectric.buildActivity(Product_detailsActivity.class, withId(Product_detailsActivity.class, 99)).setup().get();
        Host.waitUntil(() -> screen.loadingIndicator.getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.scrollView.getVisibility());
    }

    @Test
    public void membershipShowsTheCodeAndOpensWhatsAppWhenInstalled() throws Exception {
        Host.signIn();
        Membership_InformationActivity screen = Robolectric.buildActivity(Membership_InformationActivity.class).setup().get();
        Host.waitUntil(() -> screen.codeText.getText().length() > 0);
        assertEquals("774411", screen.codeText.getText().toString());

        screen.whatsappButton.performClick();
        // With no WhatsApp package installed, the button only shows this toast and starts nothing.
        assertEquals("Whatsapp app not installed in your phone", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted(screen));

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering the package lets the screen's installed check pass on the next click.
        shadowOf(screen.getPackageManager()).installPackage(whatsapp);
        screen.whatsappButton.performClick();
        Intent chat = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The chat is opened by viewing a WhatsApp send URL carrying the phone number.
        assertEquals(Uri.parse("https://api.whatsapp.com/send?phone=+20+966 50 000 0000"), chat.getData());
    }

    @Test
    public void certificatesShowInReverseOrder() throws Exception {
        Host.signIn();
        CertificateActivity screen = Robolectric.buildActivity(CertificateActivity.class).setup().get();
        RecyclerView list = screen.recyclerView;
        // The test waits for at least two rows and the first row's image, because rows and images
        // arrive after the backend replies.
        Host.waitUntil(() -> list.getChildCount() > 1
                && ((ImageView) list.getChildAt(0).findViewById(R.id.image_certificate)).getDrawable() != null);
        assertEquals(View.GONE, screen.loadingIndicator.getVisibility());
        // The adapter holds three certificates, while the checks below read only the first two
        // laid-out rows.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("الشهادة الصحية"), Host.texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("شهادة الحلال"), Host.texts(list.getChildAt(1)));
    }
}

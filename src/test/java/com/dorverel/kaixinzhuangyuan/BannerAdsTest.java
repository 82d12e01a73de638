/*
 * Robolectric tests that drive BannerAds against the stub SDK, which loads, renders and plays
 * clicks synchronously. Every status reported is therefore recorded in order and compared as a
 * list. The tests cover a normal show, failed and empty loads, click-to-close, download progress
 * and both dislike paths.
 */
package com.dorverel.kaixinzhuangyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest {

    /**
     * Filled by the lister that load installs. Tests clear it so they compare only the statuses
     * reported after that point.
     */
    private final List<Integer> statuses = new ArrayList<>();
    private MainActivity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        container = activity.findViewById(R.id.banner_container);
    }

    /**
     * Builds a 320x50 dp banner for the given code id and count in the activity's container,
     * records its statuses and loads it. With the stub, loading has finished when this returns.
     */
    private BannerAds load(String codeId, int count) {
        BannerAds bannerAds = BannerAds.getInstance(activity).build(new AdsParam(container, codeId, 320, 50, count));
        bannerAds.setLister((adsType, status, callBackId, msg) -> statuses.add(status));
        bannerAds.loadAds();
        return bannerAds;
    }

    @Test
    public void loadsAndShows() {
        BannerAds bannerAds = load("banner", 1);
        // A normal load reports 4 and then 2, and the rendered view becomes the container's first
        // child.
        assertEquals(Arrays.asList(4, 2), statuses);
        assertEquals(bannerAds.getAdsView(), container.getChildAt(0));
        assertTrue(BaseAds.isResultBanner);
    }

    @Test
    public void failedOrEmptyLoadAllowsRefresh() {
        // An empty code id makes the stub loader call onError, which yields the single status 3
        // and no view.
        load("", 1);
        assertEquals(Arrays.asList(3), statuses);
        assertTrue(BaseAds.isResultBanner);
        assertEquals(0, container.getChildCount());
        // closeAds before rendering leaves the container in place
        assertNotNull(container.getParent());

        statuses.clear();
        // A count of 0 gives an empty ad list: no status is reported, and isResultBanner stays
        // true, as it does after a failure.
        load("banner", 0);
        assertTrue(statuses.isEmpty());
        assertTrue(BaseAds.isResultBanner);
    }

    @Test
    public void clickClosesBanner() {
        BannerAds bannerAds = load("banner", 1);
        HashMap<String, BaseAds> other = new HashMap<>();
        other.put("banner", BannerAds.getInstance(activity));
        HashMap<String, BaseAds> own = new HashMap<>();
        own.put("banner", bannerAds);
        ArrayList<HashMap<String, BaseAds>> adsList = new ArrayList<>(Arrays.asList(other, own));
        bannerAds.setAdsList(adsList);
        statuses.clear();

        // A click on an ad that is not a download ad reports 1 and then 11, detaches the container
        // from its parent and empties it.
        bannerAds.getAdsView().performClick();
        assertEquals(Arrays.asList(1, 11), statuses);
        assertNull(container.getParent());
        assertEquals(0, container.getChildCount());
        // only the map holding the closed ad leaves the parent list
        assertEquals(Arrays.asList(other), adsList);
    }

    @Test
    public void downloadAdReportsProgress() {
        load("dl_banner", 1).getAdsView().performClick();
        // The dl prefix makes the stub a download ad whose click also plays its download
        // callbacks. Four more statuses therefore follow the 1 and 11 of a plain click.
        assertEquals(Arrays.asList(4, 2, 1, 11, 5, 6, 10, 9), statuses);
    }

    @Test
    public void defaultDislike() {
        View adsView = load("banner", 1).getAdsView();
        statuses.clear();
        // A long click opens the stub's default dislike list. Cancelling it reports 11 but leaves
        // the banner in place.
        adsView.performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        // Dialog.cancel delivers its cancel callback through a posted message, so the main looper
        // is idled before statuses are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(11), statuses);
        assertEquals(adsView, container.getChildAt(0));

        adsView.performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(1);
        assertEquals(Arrays.asList(11, 11), statuses);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void customDislikeDialog() {
        BannerAds bannerAds = load("banner", 1);
        // Rebinding with customStyle true makes a long click open DislikeDialog. Its ListView is
        // the content view's first child and holds the stub's two filter words.
        bannerAds.bindDislike(bannerAds.mTTAd, true);
        statuses.clear();
        bannerAds.getAdsView().performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView words = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, words.getCount());
        words.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList(11), statuses);
        assertEquals(0, container.getChildCount());
        assertFalse(dialog.isShowing());
    }
}

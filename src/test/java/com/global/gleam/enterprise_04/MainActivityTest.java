/*
 * Drives MainActivity under Robolectric and tells which image is shown by its intrinsic width.
 * launch starts the activity from the launcher intent and drains the main looper. page scrolls a
 * pager and returns that page's fragment. show adds a fragment to photoContainer directly, and
 * image reads an ImageView's drawable. Tests that launch twice rely on values stored during the
 * first start being read by the second.
 */
package com.global.gleam.enterprise_04;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.global.gleam.enterprise_04.fragment.FragmentSlideShow;
import com.global.gleam.enterprise_04.fragment.Menu2PhotoFragment;
import com.global.gleam.enterprise_04.fragment.PhotoFragment;
import com.global.gleam.enterprise_04.localData.LocalDataSource;
import com.global.gleam.enterprise_04.model.HomeModel;
import com.global.gleam.enterprise_04.model.MenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Runs the app as a user does: MainActivity started from the manifest's launcher intent. Drawable
 * screenshotNN.png is 16 + NN pixels wide and the test asset photo.png 7, so a width names the
 * image shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{

  private static MainActivity launch()
  {

    Context context = RuntimeEnvironment.getApplication();
    // Resolving the launcher intent through the package manager checks the manifest, so the
    // assertion fails if another activity is the launcher.
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    // setup() takes the activity through create, start and resume and makes it visible, so the
    // pagers and fragments have views on return.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // Drains posted work, such as pending fragment transactions, before any view is read.
    ShadowLooper.idleMainLooper();
    return activity;
  }

  private static Drawable image(Fragment page, int id)
  {

    // The result is null when the ImageView holds no drawable. That is how the tests detect a
    // skipped missing asset.
    return ((ImageView) page.getView().findViewById(id)).getDrawable();
  }

  private static Fragment page(MainActivity activity, int pagerId, int position)
  {

    ViewPager pager = activity.findViewById(pagerId);
    // Scrolling without animation makes the pager attach the page, so its view exists. getItem
    // then returns that same fragment because MainActivity's adapter returns prebuilt list
    // entries.
    pager.setCurrentItem(position, false);
    ShadowLooper.idleMainLooper();
    return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
  }

  private static Fragment show(MainActivity activity, Fragment fragment)
  {

    // commitNow runs the transaction synchronously, so the fragment's view exists on return.
    activity.getSupportFragmentManager().beginTransaction().add(R.id.photoContainer, fragment).commitNow();
    ShadowLooper.idleMainLooper();
    return fragment;
  }

  @Test
  public void startStoresTheCatalogueAndShowsTheFirstPhoto()
  {

    MainActivity activity = launch();
    // 24 pages plus a stored list of 24 show that the first start saved the full catalogue. Width
    // 17 is screenshot01, since 16 + 1 = 17.
    assertEquals(24, ((ViewPager) activity.findViewById(R.id.photos)).getAdapter().getCount());
    assertEquals(17, image(page(activity, R.id.photos, 0), R.id.photoView).getIntrinsicWidth());
    assertEquals(24, LocalDataSource.getMenu2().size());
    assertEquals("Zoom", ((Button) activity.findViewById(R.id.zoomBtn)).getText().toString());
  }

  @Test
  public void slidesShowStoredAssetAndDrawableAndSkipAMissingAsset()
  {

    // The first launch sets up Hawk, so setHome can store the list before the second launch reads
    // it.
    launch();
    LocalDataSource.setHome(Arrays.asList(new HomeModel("photo.png", "asset"),
        new HomeModel(R.drawable.screenshot02), new HomeModel("missing.png")));
    MainActivity activity = launch();
    // Slide 0 is the asset photo.png at width 7, and slide 1 is screenshot02 at 16 + 2 = 18. Slide
    // 2 names an asset that does not exist, so its view stays empty and an errorImage log entry is
    // expected.
    assertEquals(7, image(page(activity, R.id.slides, 0), R.id.ivImage).getIntrinsicWidth());
    assertEquals(18, image(page(activity, R.id.slides, 1), R.id.ivImage).getIntrinsicWidth());
    assertNull(image(page(activity, R.id.slides, 2), R.id.ivImage));
    assertFalse(ShadowLog.getLogsForTag("errorImage").isEmpty());
  }

  @Test
  public void slideWithTranslationShiftsByItsWidthTimesPosition()
  {

    MainActivity activity = launch();
    View shifted = show(activity, FragmentSlideShow.newInstance(new HomeModel(R.drawable.screenshot01), 2, true)).getView();
    View still = show(activity, FragmentSlideShow.newInstance(new HomeModel(R.drawable.screenshot01), 2, false)).getView();
    // A zero width would make both expectations 0 and hide the shift, so the width is checked
    // first.
    assertTrue(shifted.getWidth() > 0);
    // The expected offset is minus position times width: for position 2 and width w it is -2w.
    assertEquals(-2f * shifted.getWidth(), shifted.getTranslationX(), 0f);
    assertEquals(0f, still.getTranslationX(), 0f);
  }

  @Test
  public void menuPhotoShowsItsEntryOrAssetAndSkipsAMissingAsset()
  {

    MainActivity activity = launch();
    // Page 4 holds menu entry 4, which resolves to width 17 + 4 = 21.
    assertEquals(21, image(page(activity, R.id.photos, 4), R.id.photoView).getIntrinsicWidth());
    assertEquals(7, image(show(activity, new Menu2PhotoFragment(new HomeModel("photo.png"))), R.id.photoView).getIntrinsicWidth());
    assertNull(image(show(activity, new Menu2PhotoFragment(new HomeModel("missing.png"))), R.id.photoView));
  }

  @Test
  public void zoomShowsTheCurrentPhotoAndCloseBtnClosesIt()
  {

    // AsyncTask work runs inline, so SubsamplingScaleImageView's background decoding finishes
    // within the looper drains below.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    MainActivity activity = launch();
    page(activity, R.id.photos, 2);
    activity.findViewById(R.id.zoomBtn).performClick();
    ShadowLooper.idleMainLooper();
    Fragment zoomed = activity.getSupportFragmentManager().findFragmentById(R.id.photoContainer);
    SubsamplingScaleImageView photo = zoomed.getView().findViewById(R.id.photoView);
    assertTrue(zoomed instanceof PhotoFragment);
    // Width 19 is menu entry 2, which shows the zoomed view took the pager's current item rather
    // than the first.
    assertEquals(19, photo.getSWidth());
    assertEquals(11, photo.getSHeight());
    zoomed.getView().findViewById(R.id.closeBtn).performClick();
    ShadowLooper.idleMainLooper();
    // A null here shows the close button popped the back-stack entry that the Zoom button added.
    assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.photoContainer));
  }

  @Test
  public void menuPhotoAndZoomedPhotoAreRestoredWhenTheActivityIsRecreated()
  {

    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    // Built through a controller because recreate is called on the controller, not on the
    // activity.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    page(controller.get(), R.id.photos, 2);
    controller.get().findViewById(R.id.zoomBtn).performClick();
    ShadowLooper.idleMainLooper();
    // recreate rebuilds the activity from saved state, so the fragments come back from the
    // fragment manager rather than from the new activity's lists.
    MainActivity activity = controller.recreate().get();
    ShadowLooper.idleMainLooper();
    // FragmentPagerAdapter tags each page with the pager id and position. Looking up that tag
    // finds the restored page 2, not the adapter's new, unattached instance.
    Fragment photo = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.photos + ":2");
    assertEquals(19, image(photo, R.id.photoView).getIntrinsicWidth());
    Fragment zoomed = activity.getSupportFragmentManager().findFragmentById(R.id.photoContainer);
    assertEquals(19, ((SubsamplingScaleImageView) zoomed.getView().findViewById(R.id.photoView)).getSWidth());
    // Closing after recreation checks that the restored PhotoFragment still reaches an activity
    // that pops the stack.
    zoomed.getView().findViewById(R.id.closeBtn).performClick();
    ShadowLooper.idleMainLooper();
    assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.photoContainer));
  }

  @Test
  public void storedValuesOutliveARestartAndUnsetOnesGiveTheDefaults()
  {

    // This first launch sets up Hawk. The asserts below then expect the defaults for keys that
    // nothing has set yet.
    launch();
    assertEquals("", LocalDataSource.getStartappDevid());
    assertEquals("", LocalDataSource.getStartappId());
    assertFalse(LocalDataSource.getSplashAds());
    assertNull(LocalDataSource.getHome());
    assertNull(LocalDataSource.getMenu());
    assertNull(LocalDataSource.getAutoIntersLimit());
    assertNull(LocalDataSource.getAutoIntersCount());
    // The date is kept so a later read can be checked to return the same stored value rather than
    // a new one.
    Date first = LocalDataSource.getAutoIntersDate();
    LocalDataSource.setStartappDevid("dev");
    LocalDataSource.setStartappId("app");
    LocalDataSource.setSplashAds(true);
    LocalDataSource.setHome(Arrays.asList(new HomeModel("photo.png", "asset")));
    LocalDataSource.setMenu(new MenuModel().getMenus2());
    // Entries 12 to 14 of the catalogue are all locked. The second launch keeps this 3-entry list
    // instead of rebuilding it, which gives 3 pages.
    LocalDataSource.setMenu2(new MenuModel().getMenus2().subList(12, 15));
    LocalDataSource.setAutoIntersLimit(5);
    LocalDataSource.setAutoIntersCount(2);

    MainActivity activity = launch();
    assertEquals("dev", LocalDataSource.getStartappDevid());
    assertEquals("app", LocalDataSource.getStartappId());
    assertTrue(LocalDataSource.getSplashAds());
    assertEquals("asset", LocalDataSource.getHome().get(0).getText());
    assertEquals("Watch", LocalDataSource.getMenu().get(23).getMainText());
    List<MenuModel> menu2 = LocalDataSource.getMenu2();
    assertEquals("Desk", menu2.get(0).getMainText());
    assertFalse(menu2.get(0).isUnlock());
    assertEquals(3, ((ViewPager) activity.findViewById(R.id.photos)).getAdapter().getCount());
    assertEquals(Integer.valueOf(5), LocalDataSource.getAutoIntersLimit());
    assertEquals(Integer.valueOf(2), LocalDataSource.getAutoIntersCount());
    assertEquals(first, LocalDataSource.getAutoIntersDate());
    // Storing the epoch shows that setting a date replaces the saved one.
    LocalDataSource.setAutoIntersDate(new Date(0));
    assertEquals(new Date(0), LocalDataSource.getAutoIntersDate());
  }
}

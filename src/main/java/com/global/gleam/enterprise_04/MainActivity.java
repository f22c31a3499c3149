/*
 * Builds the launcher screen from two lists: the menu catalogue, which is read from
 * LocalDataSource or built from MenuModel and saved when none is stored, and the home list, which
 * is read or built but never saved. setPages turns each list into ViewPager pages. The Zoom button
 * stacks a PhotoFragment over photoContainer for the current menu photo. The activity serves as
 * that fragment's PhotoDelegate, so onClickClose pops it again.
 */
package com.global.gleam.enterprise_04;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.global.gleam.enterprise_04.fragment.FragmentSlideShow;
import com.global.gleam.enterprise_04.fragment.Menu2PhotoFragment;
import com.global.gleam.enterprise_04.fragment.PhotoFragment;
import com.global.gleam.enterprise_04.localData.LocalDataSource;
import com.global.gleam.enterprise_04.model.HomeModel;
import com.global.gleam.enterprise_04.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: initialises Hawk, stores the menu catalogue on first start, and shows the home slides,
 * the menu photos and a Zoom button that opens the current photo in a PhotoFragment.
 */
public class MainActivity extends FragmentActivity implements PhotoDelegate
{

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {

    super.onCreate(savedInstanceState);
    // Hawk is set up before the LocalDataSource reads below, which read the values that Hawk
    // stores.
    Hawk.init(this).build();
    setContentView(R.layout.activity_main);

    List<MenuModel> stored = LocalDataSource.getMenu2();
    // A null result means nothing is stored yet. Only then is the full catalogue built and saved,
    // so a later start keeps whatever list was stored, even a shorter one.
    if (stored == null)
    {
      stored = new MenuModel().getMenus2();
      LocalDataSource.setMenu2(stored);
    }
    // This final copy is what the click listener below captures.
    final List<MenuModel> menu2 = stored;
    List<HomeModel> home = LocalDataSource.getHome();
    if (home == null)
    {
      // The default home list is used for this run only.
      home = new HomeModel().getHomeData();
    }

    List<Fragment> slides = new ArrayList<>();
    for (int position = 0; position < home.size(); position++)
    {
      slides.add(FragmentSlideShow.newInstance(home.get(position), position, false));
    }
    setPages(R.id.slides, slides);
    List<Fragment> photos = new ArrayList<>();
    for (MenuModel entry : menu2)
    {
      photos.add(new Menu2PhotoFragment(new HomeModel(entry.getImage())));
    }
    final ViewPager photosPager = setPages(R.id.photos, photos);

    findViewById(R.id.zoomBtn).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {

        // The pager index is used directly as a menu2 index. This holds because the photo pages
        // were built from menu2 in the same order.
        HomeModel photo = new HomeModel(menu2.get(photosPager.getCurrentItem()).getImage());
        // Putting the transaction on the back stack is what lets onClickClose remove the photo
        // with popBackStack.
        getSupportFragmentManager().beginTransaction()
            .add(R.id.photoContainer, new PhotoFragment(photo, MainActivity.this))
            .addToBackStack(null)
            .commit();

      }
    });
  }

  private ViewPager setPages(int pagerId, final List<Fragment> pages)
  {

    ViewPager pager = findViewById(pagerId);
    // getItem hands out the prebuilt fragment for a position. The adapter calls it only when no
    // fragment is already held under that position's tag, so after recreation the restored
    // fragments are shown instead.
    pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
    {
      @Override
      public Fragment getItem(int position)
      {

        return pages.get(position);
      }

      @Override
      public int getCount()
      {

        return pages.size();
      }
    });
    return pager;
  }

  @Override
  public void onClickClose()
  {

    getSupportFragmentManager().popBackStack();

  }
}

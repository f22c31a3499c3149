/*
 * Checks the catalogue that MenuModel builds: 24 entries with distinct names, the first twelve
 * unlocked and the rest locked. Each entry resolves to the screenshot whose width is 17 plus its
 * index. It also checks that getMenus and HomeModel's getHomeData start empty.
 */
package com.global.gleam.enterprise_04.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MenuModelTest
{

  @Test
  public void catalogueHasTwentyFourEntriesTheLastTwelveLocked()
  {

    Resources resources = RuntimeEnvironment.getApplication().getResources();
    List<MenuModel> menus = new MenuModel().getMenus2();
    Set<String> names = new HashSet<>();
    assertEquals(24, menus.size());
    for (int i = 0; i < menus.size(); i++)
    {
      names.add(menus.get(i).getMainText());
      // i < 12 is the expected unlock flag, so entry 11 must be unlocked and entry 12 locked.
      assertEquals(i < 12, menus.get(i).isUnlock());
      // screenshotNN.png is 16 + NN pixels wide, so the width tells which one an entry resolves to.
      assertEquals(17 + i, resources.getDrawable(menus.get(i).getImage(), null).getIntrinsicWidth());
    }
    // A set holding 24 names shows that no two entries share a name.
    assertEquals(24, names.size());
    assertEquals("Basket", menus.get(0).getMainText());
    assertEquals("Watch", menus.get(23).getMainText());
    assertTrue(new MenuModel().getMenus().isEmpty());
    assertTrue(new HomeModel().getHomeData().isEmpty());
  }
}

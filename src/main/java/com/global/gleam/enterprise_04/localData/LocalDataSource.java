/*
 * Keeps app settings and cached lists in Hawk's persistent key-value storage through static getter
 * and setter pairs. Each pair reads and writes the same key constant. Hawk must be initialised
 * before any of these methods run.
 */
package com.global.gleam.enterprise_04.localData;

import com.global.gleam.enterprise_04.model.HomeModel;
import com.global.gleam.enterprise_04.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource
{

  private static final String STARTAPP_DEVID = "STARTAPP_DEVID";
  /**
   * Changing one of these key strings makes the getters look up a different entry, so values
   * stored under the old string are no longer read.
   */
  private static final String STARTAPP_ID = "STARTAPP_ID_V2";
  private static final String SPLASH_ADS = "SPLASH_ADS";
  private static final String HOME = "HOME_v2";
  private static final String MENU = "MENU_V1";
  private static final String MENU2 = "MENU2_V1";
  private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
  private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
  private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";


  public static void setStartappDevid(String startappDevid)
  {

    Hawk.put(STARTAPP_DEVID, startappDevid);

  }

  public static String getStartappDevid()
  {

    // Returns "" until a value has been stored.
    return Hawk.get(STARTAPP_DEVID, "");
  }

  public static void setStartappId(String startappId)
  {

    Hawk.put(STARTAPP_ID, startappId);

  }

  public static String getStartappId()
  {

    return Hawk.get(STARTAPP_ID, "");
  }

  public static void setSplashAds(boolean check)
  {

    Hawk.put(SPLASH_ADS, check);

  }

  public static boolean getSplashAds()
  {

    return Hawk.get(SPLASH_ADS, false);

  }

  public static void setHome(List<HomeModel> list)
  {

    Hawk.put(HOME, list);

  }

  public static List<HomeModel> getHome()
  {

    // Returns null until setHome has stored a list, so callers must handle null.
    return Hawk.get(HOME, null);

  }
  public static void setMenu(List<MenuModel> list)
  {

    Hawk.put(MENU, list);

  }

  public static List<MenuModel> getMenu()
  {
    // Returns null when no menu list is stored, and the stored list otherwise.
    if (Hawk.get(MENU) == null)
    {
      return null;

    }
    return Hawk.get(MENU, null);

  }

  public static void setMenu2(List<MenuModel> list)
  {

    Hawk.put(MENU2, list);

  }

  public static List<MenuModel> getMenu2()
  {
    if (Hawk.get(MENU2) == null)
    {
      return null;

    }
    return Hawk.get(MENU2, null);

  }

  public static void setAutoIntersDate(Date date)
  {

    Hawk.put(AUTO_INTERS_DATE, date);

  }

  /**
   * The first read with nothing stored saves the current time. Later reads return that same date
   * until setAutoIntersDate replaces it.
   */
  public static Date getAutoIntersDate()
  {
    if (Hawk.get(AUTO_INTERS_DATE) == null)
    {

      Hawk.put(AUTO_INTERS_DATE, Calendar.getInstance().getTime());

    }

    return Hawk.get(AUTO_INTERS_DATE);
  }

  public static void setAutoIntersLimit(Integer limit)
  {

    Hawk.put(AUTO_INTERS_LIMIT, limit);

  }

  public static Integer getAutoIntersLimit()
  {

    // Returns null until a limit has been stored, so the result must be null-checked before it is
    // unboxed to int.
    return Hawk.get(AUTO_INTERS_LIMIT);
  }

  public static void setAutoIntersCount(Integer count)
  {

    Hawk.put(AUTO_INTERS_COUNT, count);

  }

  public static Integer getAutoIntersCount()
  {

    return Hawk.get(AUTO_INTERS_COUNT);
  }
}

/*
 * Describes one menu entry: main and sub text, a drawable resource id, an unlock flag, html, an
 * index and an ads flag. getMenus2 builds a fixed catalogue of 24 picture entries, and getMenus
 * returns an empty list. The constructors fill different subsets of the fields, so fields they
 * leave out keep Java defaults: null strings, 0 ints and false flags.
 */
package com.global.gleam.enterprise_04.model;

import com.global.gleam.enterprise_04.R;

import java.util.ArrayList;
import java.util.List;

public class MenuModel
{

  private String mainText;
  private String subText;
  private boolean unlock;
  private String html;
  private int image;
  /**
   * Defaults to 0 and only changes through setIndex; no constructor sets it.
   */
  private int index;
  private boolean isAds;

  public String getMainText()
  {

    return mainText;
  }

  public void setMainText(String mainText)
  {

    this.mainText = mainText;
  }

  public String getSubText()
  {

    return subText;
  }

  public void setSubText(String subText)
  {

    this.subText = subText;
  }

  /**
   * Leaves every string null and both flags false, so the entry counts as locked.
   */
  public MenuModel()
  {


  }

  /**
   * Builds an ads placeholder that is unlocked and has an empty main text, so getMainText isn't
   * null. subText and html stay null, and image stays 0.
   */
  public MenuModel(boolean ads)
  {

    this.isAds = ads;
    this.unlock = true;
    this.mainText = "";

  }

  public MenuModel(String mainText, String subText, boolean unlock, String html)
  {

    this.mainText = mainText;
    this.subText = subText;
    this.unlock = unlock;
    this.html = html;

  }

  /**
   * The picture variant leaves subText null. The image is a drawable resource id.
   */
  public MenuModel(String mainText, int image, boolean unlock, String html)
  {

    this.mainText = mainText;
    this.image = image;
    this.unlock = unlock;
    this.html = html;

  }

  public boolean isUnlock()
  {

    return unlock;
  }

  public void setUnlock(boolean unlock)
  {

    this.unlock = unlock;
  }

  /**
   * Builds a new empty list on each call.
   */
  public List<MenuModel> getMenus()
  {

    List<MenuModel> items = new ArrayList<>();

    return items;
  }

  /**
   * Builds a new list on each call, so changes to one returned list don't reach later calls. List
   * position follows insertion order, and entry n uses the drawable screenshotNN; for example,
   * position 0 is "Basket" with screenshot01.
   */
  public List<MenuModel> getMenus2()
  {

    List<MenuModel> items = new ArrayList<>();


    // The first 12 entries, positions 0 to 11, are built unlocked.
    items.add(new MenuModel("Basket", R.drawable.screenshot01, true, ""));

    items.add(new MenuModel("Bed", R.drawable.screenshot02, true, ""));

    items.add(new MenuModel("Bed Quilt", R.drawable.screenshot03, true, ""));

    items.add(new MenuModel("Bird Box", R.drawable.screenshot04, true, ""));

    items.add(new MenuModel("Box 1", R.drawable.screenshot05, true, ""));

    items.add(new MenuModel("Box 2", R.drawable.screenshot06, true, ""));

    items.add(new MenuModel("Candy Box", R.drawable.screenshot07, true, ""));

    items.add(new MenuModel("Chair", R.drawable.screenshot08, true, ""));

    items.add(new MenuModel("Chopsticks Case", R.drawable.screenshot09, true, ""));

    items.add(new MenuModel("Coffee Cup", R.drawable.screenshot10, true, ""));

    items.add(new MenuModel("Window 1", R.drawable.screenshot11, true, ""));

    items.add(new MenuModel("Window 2", R.drawable.screenshot12, true, ""));

    // From position 12 on, "Desk" through "Watch" are built locked; that makes 12 locked and 12
    // unlocked entries.
    items.add(new MenuModel("Desk", R.drawable.screenshot13, false, ""));

    items.add(new MenuModel("Dog Box", R.drawable.screenshot14, false, ""));

    items.add(new MenuModel("Gavel", R.drawable.screenshot15, false, ""));

    items.add(new MenuModel("Kitchen Knife", R.drawable.screenshot16, false, ""));

    items.add(new MenuModel("Piano", R.drawable.screenshot17, false, ""));

    items.add(new MenuModel("Plate", R.drawable.screenshot18, false, ""));

    items.add(new MenuModel("Sofa", R.drawable.screenshot19, false, ""));

    items.add(new MenuModel("Table", R.drawable.screenshot20, false, ""));

    items.add(new MenuModel("Table 2", R.drawable.screenshot21, false, ""));

    items.add(new MenuModel("Table 3", R.drawable.screenshot22, false, ""));

    items.add(new MenuModel("Tea Plate", R.drawable.screenshot23, false, ""));

    items.add(new MenuModel("Watch", R.drawable.screenshot24, false, ""));

    return items;
  }

  public String getHtml()
  {

    return html;
  }

  public void setHtml(String html)
  {

    this.html = html;
  }

  public int getImage()
  {

    return image;
  }

  public void setImage(int image)
  {

    this.image = image;
  }

  public int getIndex()
  {

    return index;
  }

  public void setIndex(int index)
  {

    this.index = index;
  }

  public boolean isAds()
  {

    return isAds;
  }

  public void setAds(boolean ads)
  {

    isAds = ads;
  }
}

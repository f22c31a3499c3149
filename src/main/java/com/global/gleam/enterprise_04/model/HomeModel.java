/*
 * Holds one content item: name, drawable resource id, unlock flag, html, asset url, text and an
 * ads flag. It is Serializable so the fragments can pass it through argument bundles. Because url
 * defaults to "", code that checks for an empty url uses the resource id unless a url was set.
 */
package com.global.gleam.enterprise_04.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable

{

  private String Name = "";
  /**
   * Drawable resource id, used when url is empty. It stays 0 unless a constructor or setter gives
   * one.
   */
  private int Image;
  private boolean unlock = true;
  private String html = "";
  private String url = "";
  /**
   * Unlike the other strings it defaults to null, so getText can return null.
   */
  private String text;
  private boolean isAds = false;


  public HomeModel()
  {


  }

  public HomeModel(int image)
  {

    Image = image;

  }

  public HomeModel(String url)
  {

    this.url = url;

  }

  public HomeModel(String Name, int Image, boolean unlock, String html)
  {

    this.Name = Name;
    this.Image = Image;
    this.unlock = unlock;
    this.html = html;

  }

  public HomeModel(String url, String text)
  {

    this.url = url;
    this.text = text;

  }

  public HomeModel(boolean isAds)
  {

    this.isAds = isAds;

  }

  public String getName()
  {

    return Name;
  }

  public void setName(String name)
  {

    Name = name;
  }

  public int getImage()
  {

    return Image;
  }

  public void setImage(int image)
  {

    Image = image;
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
   * Builds a new empty list on each call and reads no fields of this item.
   */
  public List<HomeModel> getHomeData()
  {

    List<HomeModel> items = new ArrayList<>();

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

  public String getUrl()
  {

    return url;
  }

  public void setUrl(String url)
  {

    this.url = url;
  }

  public String getText()
  {

    return text;
  }

  public void setText(String text)
  {

    this.text = text;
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

/*
 * Displays one image page and can shift it sideways. newInstance packs the model, position and
 * translation flag into the arguments bundle, and onViewCreated reads them back under the same
 * keys. When the flag is set, the view is offset by its width times position. The image comes from
 * the model's drawable resource when its url is empty, or otherwise from the asset file at that
 * url.
 */
package com.global.gleam.enterprise_04.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.global.gleam.enterprise_04.R;
import com.global.gleam.enterprise_04.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class FragmentSlideShow extends Fragment
{

  private HomeModel model;
  private int position;
  private boolean setTranslation;

  /**
   * The keys "position", "data" and "setTranslation" must match the ones onViewCreated reads.
   * Keeping the values in the arguments lets a recreated fragment get them back.
   */
  public static final FragmentSlideShow newInstance(HomeModel model, int position, boolean setTranslation)
  {

    FragmentSlideShow f = new FragmentSlideShow();

    // The constructor's number is only an initial size hint, so the bundle still grows to hold all
    // three entries.
    Bundle bundle = new Bundle(2);

    bundle.putInt("position", position);
    bundle.putSerializable("data",model );
    bundle.putBoolean("setTranslation",setTranslation );
    f.setArguments(bundle);

    return f;

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {

    return inflater.inflate(R.layout.fragment_slideshow, container, false);

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {

    super.onViewCreated(view, savedInstanceState);

    if (getArguments() != null && getArguments().getSerializable("data") != null)
    {
      model = (HomeModel) getArguments().getSerializable("data");
    }
    // A stored position of -1 leaves the field at its default of 0, so a page given -1 gets no
    // translation offset.
    if (getArguments().getInt("position") != -1)
    {
      position = getArguments().getInt("position");
    }
    setTranslation = getArguments().getBoolean("setTranslation");
    ImageView ivImage = view.findViewById(R.id.ivImage);
    if (setTranslation)
    {
      // Shifts the page left by its own width times position, once it is laid out and has a width.
      // For example, a width of 1080 and a position of 2 give -2160.
      view.post(new Runnable()
      {
        @Override
        public void run()
        {

          view.setTranslationX(view.getWidth() * -1 * position);

        }
      });
    }
    // An empty url selects the resource id from getImage. Any other url is opened as a path inside
    // the app's assets, for example a model built with a url of "a.png" reads assets/a.png.
    if (model.getUrl().equals(""))
    {
      ivImage.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
    }
    else
    {
      try
      {
        // get input stream
        InputStream inputStream = getContext().getAssets().open(model.getUrl());
        // load image as Drawable
        Drawable image = Drawable.createFromStream(inputStream, null);
        // set image to ImageView
        ivImage.setImageDrawable(image);
        inputStream.close();
      }
      catch (IOException ex)
      {
        // If the asset can't be opened or read, the error is logged and the ImageView gets no
        // drawable from this method.
        Log.e("errorImage", "= " + ex.getMessage());
      }
    }
  }
}

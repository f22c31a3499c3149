package com.global.gleam.enterprise_04.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

/**
 * Shows one HomeModel image in the photoView of fragment_menu2_photo.
 */
public class Menu2PhotoFragment extends Fragment

{

  private HomeModel model;

  /**
   * Also stores the model in the fragment arguments under "data", where onViewCreated reads it, so
   * a fragment that the framework recreates with the no-argument constructor keeps it.
   */
  public Menu2PhotoFragment(HomeModel model)
  {

    this.model = model;
    Bundle bundle = new Bundle(1);
    bundle.putSerializable("data", model);
    setArguments(bundle);

  }

  public Menu2PhotoFragment()
  {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {

    return inflater.inflate(R.layout.fragment_menu2_photo, container, false);

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {

    super.onViewCreated(view, savedInstanceState);
    model = (HomeModel) getArguments().getSerializable("data");
    ImageView image = view.findViewById(R.id.photoView);

    // An empty url selects the drawable resource id from getImage. Anything else is opened as a
    // path inside the app assets.
    if (model.getUrl().equals(""))
    {

      image.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));

    }
    else
    {

      try
      {
        // get input stream
        InputStream inputStream = getContext().getAssets().open(model.getUrl());
        // load image as Drawable
        Drawable drawable = Drawable.createFromStream(inputStream, null);
        // set image to ImageView
        image.setImageDrawable(drawable);
        inputStream.close();
      }
      catch (IOException ex)
      {
        // If the asset fails to open, the stack trace is printed and no image is set.
        ex.printStackTrace();
      }
    }
  }
}

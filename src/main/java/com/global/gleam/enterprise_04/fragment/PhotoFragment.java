/*
 * Shows one zoomable image with a close button. The model is read back from the arguments bundle
 * and drawn by SubsamplingScaleImageView from either a drawable resource or an asset path. A tap
 * on the close button is passed to the delegate, which onViewCreated falls back to the host
 * activity for when none was given.
 */
package com.global.gleam.enterprise_04.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.global.gleam.enterprise_04.PhotoDelegate;
import com.global.gleam.enterprise_04.R;
import com.global.gleam.enterprise_04.model.HomeModel;

public class PhotoFragment extends Fragment
{

  private HomeModel model;
  /**
   * Receives onClickClose when the close button is tapped. A fragment that the framework recreates
   * has none and takes its activity.
   */
  PhotoDelegate delegate;

  /**
   * Also stores the model in the fragment arguments under "data", where onViewCreated reads it.
   */
  public PhotoFragment(HomeModel model, PhotoDelegate delegate)
  {

    this.model = model;
    this.delegate = delegate;
    Bundle bundle = new Bundle(1);
    bundle.putSerializable("data", model);
    setArguments(bundle);

  }

  /**
   * The framework uses this constructor when it recreates the fragment, so only the arguments
   * bundle carries the model then.
   */
  public PhotoFragment()
  {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {

    return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {

    super.onViewCreated(view, savedInstanceState);
    model = (HomeModel) getArguments().getSerializable("data");
    if (delegate == null)
    {
      // The cast throws ClassCastException if the host activity doesn't implement PhotoDelegate.
      delegate = (PhotoDelegate) getActivity();
    }
    SubsamplingScaleImageView image = view.findViewById(R.id.photoView);
    ImageView closeBtn = view.findViewById(R.id.closeBtn);
    closeBtn.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {

        delegate.onClickClose();

      }
    });
    // An empty url loads the resource id through ImageSource.resource. Any other url is treated as
    // a file path in the app's assets through ImageSource.asset.
    if (model.getUrl().equals(""))
    {

      image.setImage(ImageSource.resource(model.getImage()));

    }
    else
    {

      image.setImage(ImageSource.asset(model.getUrl()));

    }
  }
}

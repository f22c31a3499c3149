package com.global.gleam.enterprise_04;

/**
 * Told by PhotoFragment when its close button is tapped.
 */
public interface PhotoDelegate
{

  void onClickClose();
}

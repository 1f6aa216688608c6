// Stand-in for the ToBid/WindMill ad SDK: the splash "eye" ad handed on close (the stand-in has none: null).
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}

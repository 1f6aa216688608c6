package com.solribex.life.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.selrero.aikan.ad.AdEventListener;
import com.solribex.life.R;
import com.solribex.life.config.MyApplication;
import com.solribex.life.dialog.LoadingDialog;
import com.solribex.life.util.T;
import com.solribex.mall.ad.OpenAdListener;
import com.solribex.mylibrary.utils.L;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.banner.WMBannerAdListener;
import com.windmill.sdk.banner.WMBannerAdRequest;
import com.windmill.sdk.banner.WMBannerView;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;
import com.xuexiang.xutil.data.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton wrapper around the WindMill ad SDK. initAd registers the app and sets SDK flags, which
 * comes before any load. Each show method builds a request from an AdConfig placement ID and the
 * cached userId, loads the ad, and shows it as soon as the load succeeds. The reward and
 * interstitial ad objects are created once and reused, while one LoadingDialog field and one
 * AdEventListener are shared by their callbacks.
 */
public class ToBidAdConfig {
    /**
     * Used as the log tag, and joined with the serving network's name in callbacks that receive an
     * AdInfo.
     */
    private static final String TAG = "ToBidAdConfig";
    /**
     * Created on the first showRewardAd call and bound to that call's activity; later calls reuse
     * it and only replace its listener.
     */
    private WMRewardAd mRewardAd;
    /**
     * Same lifecycle as mRewardAd: it is built once with the first activity, and each showInsertAd
     * call swaps its listener.
     */
    private WMInterstitialAd mInterstitialAd;
    /**
     * Replaced on every showFlowAd call. It is kept as a field so onFeedAdLoad can read the loaded
     * data list from it.
     */
    private WMNativeAd nativeAd;
    /**
     * Assigned before loading so that the load-success callback can query isReady on it.
     */
    private WMSplashAd splashAd;
    /**
     * Shared by the reward and interstitial flows. Callbacks dismiss whichever dialog the field
     * holds when they run, which is the one from the latest show call.
     */
    LoadingDialog dialog;

    private static ToBidAdConfig sInstance = null;

    /**
     * The one receiver for reward and interstitial outcomes. While it is null, those events are
     * only logged.
     */
    AdEventListener adEventListener;

    /**
     * Static and refreshed on every getInstance call. It stays empty when shared preferences have
     * no "userid" entry, and every ad request carries it.
     */
    private static String userId = "";

    /**
     * Synchronized, so concurrent first calls create only one instance. The userId re-read runs on
     * every call, so requests made after a login or logout use the newly stored id.
     */
    public static synchronized ToBidAdConfig getInstance() {
        if (sInstance == null) {
            sInstance = new ToBidAdConfig();
        }
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "");
        return sInstance;
    }

    /**
     * @param adEventListener 设置回调
     */
    public void setOnDataLoadFullListener(AdEventListener adEventListener) {
        // Replaces any earlier listener, so only the most recently registered caller receives ad
        // outcomes.
        this.adEventListener = adEventListener;
    }

    /**
     * 初始化广告
     */
    public void initAd(MyApplication application) {
        // Obtains the SDK's shared instance. Adult, personalized-ads and debug flags are set on it
        // before startWithAppId registers the application.
        WindMillAd windAds = WindMillAd.sharedAds();
        //设置是否成年
        windAds.setAdult(true);
        windAds.setPersonalizedAdvertisingOn(true);
        //设置是否开启 Debug 模式
        windAds.setDebugEnable(false);
        windAds.startWithAppId(application, AdConfig.ToBid_APP_ID); //应用启动时注册
    }

    /**
     * 开屏广告
     */
    public void showOpenAd(Activity activity, ViewGroup adContainer, OpenAdListener openAdListener) {
        // A new request and splash object are built on each call, so nothing carries over between
        // launches.
        WMSplashAdRequest splashAdQuest = new WMSplashAdRequest(AdConfig.ToBid_OPEN_ID, userId, null);
        // Passing false keeps the SDK's automatic hiding of the splash enabled.
        splashAdQuest.setDisableAutoHideAd(false);
        splashAd = new WMSplashAd(activity, splashAdQuest, new WMSplashAdListener() {
            @Override
            public void onSplashAdSuccessPresent(AdInfo adInfo) {
                Log.d(TAG + "-" + adInfo.getNetworkName(), "开屏广告成功展示:" + adInfo.getPlacementId() + "   eCPM:" + adInfo.geteCPM());

            }

            @Override
            public void onSplashAdSuccessLoad(String placementId) {
                Log.d(TAG, "开屏广告成功加载:" + splashAd.isReady());
                // The container is made visible only after a successful load, so a failed load
                // never reveals it.
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSplashAdFailToLoad(WindMillError windMillError, String placementId) {
                Log.d(TAG, "开屏广告加载失败:" + windMillError.toString());
                // Failure reports false here, while a normal close reports true, so the caller can
                // continue in both cases.
                openAdListener.result(false);
            }

            @Override
            public void onSplashAdClicked(AdInfo adInfo) {
                Log.d(TAG + "-" + adInfo.getNetworkName(), "开屏广告被点击");
            }

            @Override
            public void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd iwmSplashEyeAd) {
                Log.d(TAG + "-" + adInfo.getNetworkName(), "开屏广告关闭");
                openAdListener.result(true);
            }
        });
        splashAd.loadAdAndShow(adContainer);
    }

    /**
     * 激励广告
     */
    public void showRewardAd(Activity activity) {
        // The ad object is built only when absent. Later calls reuse it and the activity it was
        // built with.
        if (mRewardAd == null) {
            WMRewardAdRequest request = new WMRewardAdRequest(AdConfig.ToBid_REWARDED_ID, userId, null);
            mRewardAd = new WMRewardAd(activity, request);
        }
        // A fresh dialog covers each load. It is dismissed on load success or on load error.
        dialog = new LoadingDialog(activity);
        dialog.show();

        // A new listener is installed for every call, so the rewarded flag starts false for each
        // attempt and a grant from an earlier ad cannot carry over.
        mRewardAd.setRewardedAdListener(new WMRewardAdListener() {
            // Gold is handed out on close only once the SDK has granted the reward.
            boolean rewarded;

            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                L.d(TAG, "激励广告-加载成功");
                if (dialog != null) {
                    dialog.dismiss();
                }

                // The ad is shown right after loading instead of being cached for later.
                if (mRewardAd != null && mRewardAd.isReady()) {
                    mRewardAd.show(activity, null);
                }

                // This is sent after the show attempt. The load-error path does not call the
                // listener, so callers only ever see true.
                if (adEventListener != null) {
                    adEventListener.videoAdLoadListener(true);
                }
            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {
                L.d(TAG + "-" + adInfo.getNetworkName(), "激励广告-播放结束");
            }

            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
                L.d(TAG + "-" + adInfo.getNetworkName(), "激励广告-成功展示");
            }

            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
                L.d(TAG + "-" + adInfo.getNetworkName(), "激励广告-被点击");
            }

            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
                L.d(TAG + "-" + adInfo.getNetworkName(), "激励广告-关闭");
                // Gold is paid only when the SDK granted the reward during this attempt and a
                // listener is registered.
                if (adEventListener != null && rewarded) {
                    // The eCPM string is parsed as an integer, then divided by 1000 with
                    // truncation and floored at 5. For example, "7300" gives 7 gold, while "2000"
                    // gives 2, which is raised to 5.
                    int eCpm = Integer.parseInt(adInfo.geteCPM());
                    eCpm = eCpm / 1000;
                    eCpm = eCpm < 5 ? 5 : eCpm;
                    Map<String, Object> map = new HashMap<>();
                    map.put("gold", eCpm);
                    adEventListener.videoAdCloseListener(map);
                }

            }

            @Override
            public void onVideoRewarded(AdInfo adInfo, WMRewardInfo rewardInfo) {
                L.d(TAG + "-" + adInfo.getNetworkName(), "激励广告-获取奖励 " + rewardInfo.toString() + "  eCPM:" + adInfo.geteCPM());
                // Read on close to decide whether gold is paid.
                rewarded = true;
            }

            @Override
            public void onVideoAdLoadError(WindMillError windMillError, String placementId) {
                L.d(TAG, "激励广告-加载失败:" + windMillError.toString());
                // The user gets a toast and the dialog closes, but adEventListener is not notified
                // of this failure.
                T.w(activity, "广告加载失败,请稍后重试~");
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onVideoAdPlayError(WindMillError windMillError, String placementId) {
                // Play errors are only logged. The dialog was already dismissed when the load
                // succeeded.
                L.d(TAG, "激励广告-播放出错");
            }
        });
        // Loading starts the callback chain above: load success shows the ad, and close pays the
        // reward.
        mRewardAd.loadAd();
    }

    /**
     * 插屏广告
     */
    public void showInsertAd(Activity activity) {
        // The dialog is shown before the ad object is created or loaded and stays up until a load
        // callback dismisses it.
        dialog = new LoadingDialog(activity);
        dialog.show();
        // Built once with the first caller's activity, like mRewardAd; afterwards only the
        // listener changes.
        if (mInterstitialAd == null) {
            WMInterstitialAdRequest request = new WMInterstitialAdRequest(
                    AdConfig.ToBid_INSERT_ID, userId, null);
            mInterstitialAd = new WMInterstitialAd(activity, request);
        }
        //设置插屏广告回调
        mInterstitialAd.setInterstitialAdListener(new WMInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                L.d(TAG, "插屏广告-加载成功");
                if (dialog != null) {
                    dialog.dismiss();
                }

                // The interstitial is shown immediately after it loads.
                if (mInterstitialAd != null && mInterstitialAd.isReady()) {
                    mInterstitialAd.show(activity, null);
                }
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                L.d(TAG + "-" + adInfo.getNetworkName(), "插屏广告-展示成功   eCPM:" + adInfo.geteCPM());
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                L.d(TAG + "-" + adInfo.getNetworkName(), "插屏广告-播放结束");
            }

            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {
                L.d(TAG + "-" + adInfo.getNetworkName(), "插屏广告-被点击");
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
                L.d(TAG + "-" + adInfo.getNetworkName(), "插屏广告-关闭");
                if (adEventListener != null) {
                    // insertAdCloseOrError fires for close, load error and play error alike, so
                    // callers continue after any of them without knowing which happened.
                    adEventListener.insertAdCloseOrError();
                }

            }

            @Override
            public void onInterstitialAdLoadError(WindMillError windMillError, String placementId) {
                L.d(TAG, "插屏广告-加载失败:" + windMillError.toString() + "    " + placementId);
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Load failure dismisses the dialog first, then signals the caller the same way a
                // close does.
                if (adEventListener != null) {
                    adEventListener.insertAdCloseOrError();
                }
            }

            @Override
            public void onInterstitialAdPlayError(WindMillError windMillError, String placementId) {
                L.d(TAG, "插屏广告-播放出错:" + windMillError.toString() + "    " + placementId);
                if (adEventListener != null) {
                    // A play error sends the same signal as a close.
                    adEventListener.insertAdCloseOrError();
                }
            }
        });

        mInterstitialAd.loadAd();
    }


    public void showBannerAd(Activity activity, ViewGroup adContainer) {
        // A new request and a new banner view are built on each call; neither is kept in a field.
        WMBannerAdRequest request = new WMBannerAdRequest(AdConfig.ToBid_BANNER_ID,
                userId, null);
        //BannerAdView传入的是容器类型为activity
        WMBannerView bannerView = new WMBannerView(activity);
        // 自动动画
        bannerView.setAutoAnimation(true);
        // The listener is attached before loadAd so the load result is not missed.
        bannerView.setAdListener(new WMBannerAdListener() {
            @Override
            public void onAdLoadSuccess(String placementId) {
                L.d(TAG, "横幅广告-加载成功");
                // The container becomes visible on load success even if isReady is false. In that
                // case its existing children stay.
                adContainer.setVisibility(View.VISIBLE);
                if (bannerView != null && bannerView.isReady()) {
                    bannerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                    // Clearing first keeps repeated showBannerAd calls from stacking several
                    // banners in one container.
                    adContainer.removeAllViews();
                    adContainer.addView(bannerView);
                }
            }

            @Override
            public void onAdLoadError(WindMillError windMillError, String placementId) {
                L.d(TAG, "横幅广告-加载错误: " + windMillError.toString());
                // Hides the container on load error so no empty space remains.
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdShown(AdInfo adInfo) {
                L.d(TAG + "-" + adInfo.getNetworkName(), "横幅广告-广告展示   eCPM:" + adInfo.geteCPM());
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
                L.d(TAG + "-" + adInfo.getNetworkName(), "横幅广告-广告点击");
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                L.d(TAG + "-" + adInfo.getNetworkName(), "横幅广告-广告关闭");
            }

            @Override
            public void onAdAutoRefreshed(AdInfo adInfo) {
                // Automatic refresh results are only logged; the container is left unchanged.
                L.d(TAG + "-" + adInfo.getNetworkName(), "横幅广告-广告刷新成功");
            }

            @Override
            public void onAdAutoRefreshFail(WindMillError windMillError, String placementId) {
                L.d(TAG, "横幅广告-广告刷新失败");
            }
        });

        bannerView.loadAd(request);
    }

    /**
     * Loads one native feed ad and places its view in adContainer once it is rendered.
     */
    public void showFlowAd(Activity activity, ViewGroup adContainer) {
        WMNativeAdRequest request = new WMNativeAdRequest(AdConfig.
                ToBid_FLOW_ID, userId, 1, null);

        //请求原生广告
        nativeAd = new WMNativeAd(activity, request);
        nativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onError(WindMillError windMillError, String placementId) {
                // Load failure is only logged, and the container keeps whatever it already holds.
                L.d(TAG, "原生(信息流)-加载失败" + windMillError.toString());
            }

            @Override
            public void onFeedAdLoad(String placementId) {
                L.d(TAG, "原生(信息流)-加载成功");
                // Only the first entry of the loaded list is used, and an empty or null list
                // leaves the container unchanged.
                List<WMNativeAdData> nativeADDataList = nativeAd.getNativeADDataList();
                if (nativeADDataList != null && nativeADDataList.size() > 0) {
                    WMNativeAdData data = nativeADDataList.get(0);
                    // The interaction listener is set before render so that the render-success
                    // callback reaches this code.
                    data.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
                        @Override
                        public void onADExposed(AdInfo info) {
                            L.d(TAG + "-" + info.getNetworkName(), "原生(信息流)-广告曝光");
                        }

                        @Override
                        public void onADClicked(AdInfo info) {
                            L.d(TAG + "-" + info.getNetworkName(), "原生(信息流)-广告点击");
                        }

                        @Override
                        public void onADRenderSuccess(AdInfo info, View view, float
                                adWith, float adHeight) {
                            L.d(TAG + "-" + info.getNetworkName(), "原生(信息流)-广告渲染成功   eCPM:" + info.geteCPM());
                            // On render success the container's content is replaced with the
                            // rendered view.
                            if (adContainer != null) {
                                adContainer.removeAllViews();
                                view.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                                adContainer.addView(view);
                            }
                        }

                        @Override
                        public void onADError(AdInfo info, WindMillError error) {
                            L.d(TAG + "-" + info.getNetworkName(), "原生(信息流)-广告展示失败:" + error.toString());
                        }
                    });

                    // Express ads are added to the container; other ads take no branch here and
                    // are not placed.
                    L.d(TAG, "原生(信息流)-是否模版广告:" + data.isExpressAd());
                    // express ad
                    if (data.isExpressAd()) {
                        //响应模板广告展示必须要调用 render 方法
                        data.render();
                        // Both here and in onADRenderSuccess the container is cleared before
                        // adding, so whichever runs last leaves a single ad view.
                        View expressAdView = data.getExpressAdView();
                        if (adContainer != null) {
                            adContainer.removeAllViews();
                            adContainer.addView(expressAdView);
                        }
                    } // a self-render ad is not shown: NativeAdDemoRender draws no view for it
                }
            }
        });
    }


}

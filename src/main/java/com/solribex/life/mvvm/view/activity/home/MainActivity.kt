/*
 * The home screen signs the user in to the IM service, locates the device and builds a paged menu
 * grid. It also lists recommended goods, scrolls exchange notices, and runs the app-update flow.
 * requestData and the login result launcher read the stored userid and userSig, fetch user info
 * and log in to IM. While lat or lng is empty they start a GPS and permission check, which leads
 * to a one-shot AMap fix that is stored in the companion fields and uploaded. The observers in
 * showData render each vm result. A version result higher than the installed code walks through
 * the update dialog, storage permission, the install-sources permission, download and a signature
 * check before InstallUtil installs the APK. userId gates most actions, and appUpdateInfo is
 * written by the version observer before the update steps read it.
 */
package com.solribex.life.mvvm.view.activity.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.View.OnClickListener
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bumptech.glide.Glide
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.solribex.life.R
import com.solribex.life.ad.ToBidAdConfig
import com.solribex.life.adapter.MenuListAdapter
import com.solribex.life.adapter.MenuPageAdapter
import com.solribex.life.adapter.RecommendedListAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.config.CSJAdConfig
import com.solribex.life.config.IMConfig
import com.solribex.life.config.MyApplication
import com.solribex.life.databinding.ActivityMainBinding
import com.solribex.life.dialog.AgreementDialog
import com.solribex.life.dialog.AppUpdateDialog
import com.solribex.life.dialog.DownloadDialog
import com.solribex.life.dialog.PackageInstallsDialog
import com.solribex.life.mvvm.model.AppVersionEntity
import com.solribex.life.mvvm.model.RecommendGoodsEntity
import com.solribex.life.mvvm.model.UserInfoEntity
import com.solribex.life.mvvm.view.activity.circle.GuAnCircleActivity
import com.solribex.life.mvvm.view.activity.friends.MakingFriendsActivity
import com.solribex.life.mvvm.view.activity.friends.PerfectInfoActivity
import com.solribex.life.mvvm.view.activity.home.me.PersonalCenterActivity
import com.solribex.life.mvvm.view.activity.invite.ShareInviteActivity
import com.solribex.life.mvvm.view.activity.mall.ConfirmOrderActivity
import com.solribex.life.mvvm.view.activity.mall.GoodsInfoActivity
import com.solribex.life.mvvm.view.activity.mall.MallActivity
import com.solribex.life.mvvm.view.activity.playlet.PlayletMainActivity
import com.solribex.life.mvvm.view.activity.video.ShortVideoActivity
import com.solribex.life.mvvm.view.weight.MySimpleNoticeMF
import com.solribex.life.mvvm.vm.MainActivityVM
import com.solribex.life.util.T
import com.solribex.mall.dialog.ConfirmDialog
import com.solribex.mylibrary.utils.AntiShake
import com.solribex.mylibrary.utils.InstallUtil
import com.solribex.mylibrary.utils.L
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<MainActivityVM, ActivityMainBinding>(), OnClickListener {
    /**
     * Holds the last vm.userInfo value; its nullness is passed to getUserInfo, so that argument is
     * true only until the first user info result arrives.
     */
    var userInfo: UserInfoEntity? = null
    var dialog: AgreementDialog? = null
    var updateDialog: AppUpdateDialog? = null
    /**
     * Set true on IM login success and false on failure; the userSigResult observer skips a retry
     * while it is true.
     */
    var isLoginIm:Boolean=false
    var installsDialog: PackageInstallsDialog? = null
    var downDialog: DownloadDialog? = null
    /**
     * Notices build up across every notificationList emission because the list is never cleared,
     * so repeated results append duplicates rather than replacing them.
     */
    val msgList: MutableList<String> = ArrayList()
    /**
     * Each entry carries name, des, icon and an Int type from 1 to 6; the menu click handler
     * switches on type to choose the destination.
     */
    val menuList: MutableList<Map<String, Any>> = ArrayList()
    /**
     * An empty userId means nobody is logged in; it blocks invite, short video, friends, goods
     * exchange and the position upload.
     */
    var userId: String = ""
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    var confirmDialog: ConfirmDialog? = null
    var appUpdateInfo: AppVersionEntity? = null

    companion object {
        /**
         * lat and lng stay empty until the first successful fix and live in the companion, so a
         * recreated activity with a known fix skips checkGPS.
         */
        var lat: String = ""
        var lng: String = ""
        var currIP: String = "0.0.0.0"
    }

    /**
     * Result of the login or personal-center screen; only RESULT_OK reloads the user, and unlike
     * requestData it does not reload goods, notices or the version check.
     */
    private val myActivityLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
                if (userId.isNotEmpty()) {
                    vm.getUserInfo(userId, userInfo == null)
                    val userSig = SPUtils.getString(
                        SPUtils.getDefaultSharedPreferences(),
                        "userSig",
                        ""
                    )
                    logiIM(userSig)
                    if (lat.isEmpty() || lng.isEmpty()) {
                        checkGPS()
                    }
                } else {
                    // An empty stored userid after returning, such as after logging out, resets
                    // the header to the logged-out text and default avatar.
                    vb.nicknameTv.text = "请登录"
                    vb.profileImage.setImageResource(R.mipmap.default_icon)
                }
            }
        }


    override fun initView() {
        // The one-second wait is tied to lifecycleScope, so the ad SDK init is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            // 延迟1秒初始化广告
            delay(1000)
            CSJAdConfig.getInstance().init(MyApplication.getInstance())
        }
        vb.nicknameTv.setOnClickListener(this)
        vb.profileImage.setOnClickListener(this)
        // The type values here must match the branches of the when in initTypeViewPager; an
        // unknown type does nothing on click.
        menuList.add(mutableMapOf("name" to "短剧", "des" to "千万短剧免费看", "icon" to R.mipmap.item_icon_1, "type" to 1))
        menuList.add(mutableMapOf("name" to "商城", "des" to "好物免费兑换", "icon" to R.mipmap.item_icon_2, "type" to 2))
        menuList.add(mutableMapOf("name" to "邀请", "des" to "邀请好友领金币", "icon" to R.mipmap.item_icon_3, "type" to 3))
        menuList.add(mutableMapOf("name" to "短视频", "des" to "", "icon" to R.mipmap.item_icon_4, "type" to 4))
        menuList.add(mutableMapOf("name" to "同城交友", "des" to "真实用户，在线聊天", "icon" to R.mipmap.item_icon_5, "type" to 5))
        menuList.add(mutableMapOf("name" to "固安圈", "des" to "热议、相亲、奇闻", "icon" to R.mipmap.item_icon_6, "type" to 6))
        ToBidAdConfig.getInstance().showBannerAd(this, vb.adView)
        initTypeViewPager()
    }

    /**
     * Only the GPS provider is checked; network location being on does not count, so a phone with
     * only network location still sees the prompt.
     */
    fun checkGPS() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            confirmDialog = ConfirmDialog.Builder(this)
                .setTitle("提示")
                .setTips("检测到您的设备未开启定位服务,是否去开启?")
                .setCancelText("取消")
                .setConfirmText("去开启 ")
                .setButtonListener { view ->
                    if (confirmDialog != null) {
                        confirmDialog?.dismiss()
                        // Either button dismisses the dialog and asks for storage; confirm, which
                        // turns location on, asks for fine location too, so locating starts.
                        requestPermissionList.launch(
                            if (view.id == R.id.confirm_btn) arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) else arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        )
                    }
                    // This runs after the permission request has been launched, so the confirm
                    // button opens the location settings right behind the permission dialog.
                    if (view.id == R.id.confirm_btn) {
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                }.create()
            confirmDialog?.show()
        } else {
            requestPermissionList.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }

    private fun initTypeViewPager() {
        val size = menuList.size
        // Ceiling division into pages of six: 6 entries give 1 page, and 7 give 1 + 1 = 2 pages,
        // the second holding only index 6.
        val pages = size / 6 + if (size % 6 > 0) 1 else 0
        val views: MutableList<RecyclerView> = ArrayList()
        for (i in 0 until pages) {
            val view = RecyclerView(applicationContext)
            view.setPadding(20, 0, 20, 0)
            view.overScrollMode = View.OVER_SCROLL_NEVER
            // 两列网格，间隔为20
            WidgetUtils.initGridRecyclerView(view, 2, 20)
            // 计算每页显示的记录范围
            val start = i * 6
            // The last page's end is clamped to size; with size 7 and i = 1, start is 6 and end
            // goes from 12 down to 7.
            var end = (i + 1) * 6
            if (end > size) {
                end = size
            }
            // subList returns a view backed by menuList rather than a copy, so each page adapter
            // reads its six-item window of the shared list.
            val subList = menuList.subList(start, end)
            val menuListAdapter = MenuListAdapter(applicationContext, subList)
            view.setAdapter(menuListAdapter)
            views.add(view)
            menuListAdapter.setOnItemClickListener { _, item, _ ->
                when (item["type"].toString().toInt()) {
                    1->{

                        // Short drama opens only after CSJAdConfig.initPlaylet turns true; before
                        // that a waiting message is shown, and this entry needs no login.
                        if (CSJAdConfig.initPlaylet){
                            startActivity(
                                Intent(
                                    this@MainActivity,
                                    PlayletMainActivity::class.java
                                )
                            )
                        }else{
                            T.w(this,"初始化中，请稍后~")
                        }

                    }
                    2 -> {
                        //商城

                        startActivity(
                            Intent(
                                this@MainActivity,
                                MallActivity::class.java
                            )
                        )
                    }
                    3 -> {//邀请
                        if (userId.isNotEmpty()) {
                            startActivity(
                                Intent(
                                    this@MainActivity,
                                    ShareInviteActivity::class.java
                                )
                            )
                        } else {
                            T.w(this@MainActivity,"请先登录~")
                        }


                    }
                    4 -> {//短视频
                        // Short video needs both a logged-in user and CSJAdConfig.initShortVideo.
                        if (userId.isNotEmpty()) {
                            if (CSJAdConfig.initShortVideo){
                                startActivity(
                                    Intent(
                                        this@MainActivity,
                                        ShortVideoActivity::class.java
                                    )
                                )
                            }else{
                                T.w(this,"初始化中，请稍后~")
                            }

                        } else {
                            T.w(this@MainActivity,"请先登录~")
                        }



                    }
                    5-> {//同城交友
                        if (userId.isEmpty()){
                            T.w(this@MainActivity,"请先登录~")
                            return@setOnItemClickListener
                        }
                        // The perfect flag is written by the userInfo observer; a 0 or missing
                        // value sends the user to complete their profile before friends can open.
                        if (SPUtils.getInt(
                            SPUtils.getDefaultSharedPreferences(),
                            "perfect",0) == 0
                        ){
                            startActivity(
                                Intent(
                                    this@MainActivity,
                                    PerfectInfoActivity::class.java
                                )
                            )
                            return@setOnItemClickListener
                        }
                        startActivity(
                            Intent(
                                this@MainActivity,
                                MakingFriendsActivity::class.java
                            )
                        )
                    }
                    6->{
                        //固安圈
                        startActivity(
                            Intent(
                                this@MainActivity,
                                GuAnCircleActivity::class.java
                            )
                        )

                    }
                }
            }
        }
        val adapter = MenuPageAdapter(views)
        vb.menuPage.adapter = adapter // 设置ViewPager的适配器
        vb.menuPage.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Runs the same login block as the login result launcher, then always requests goods, notices
     * and the version check, logged in or not.
     */
    override fun requestData() {
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
        if (userId.isNotEmpty()) {
            vm.getUserInfo(userId, userInfo == null)
            val userSig = SPUtils.getString(
                SPUtils.getDefaultSharedPreferences(),
                "userSig",
                ""
            )
            logiIM(userSig)
            if (lat.isEmpty() || lng.isEmpty()) {
                checkGPS()
            }

        } else {
            vb.nicknameTv.text = "请登录"
            vb.profileImage.setImageResource(R.mipmap.default_icon)
        }
        vm.requestRecommendGoods()
        vm.getNotification()
        vm.checkVersion()
    }


    fun logiIM(userSig: String) {
        // Logs in with the current userId field, so userId must already be loaded from preferences
        // before this is called.
        TUILogin.login(this@MainActivity, IMConfig.getSdkAppID(), userId, userSig, object: TUICallback(){
            override fun onSuccess() {
                L.d("IMConfig","登录IM成功")
                isLoginIm=true

            }
            override fun onError(errorCode: Int, errorMessage: String) {
                L.d("IMConfig","登录IM失败-code:"+errorCode+" desc:"+errorMessage)
                isLoginIm=false
                // A failed login asks for a fresh sig; its result arrives through userSigResult,
                // whose observer calls logiIM again.
                vm.requestUserSig()

            }
        })

    }

    override fun showData() {
        vm.userSigResult.observe(this, Observer {
            // A successful login that happens before the new sig arrives makes this observer skip
            // the second login.
            if (isLoginIm){
                return@Observer
            }
            //更新sig
            val sig = it.userSig
            logiIM(sig)
        })
        vm.userInfo.observe(this, Observer {
            userInfo = it
            vb.nicknameTv.text = "个人中心"
            Glide.with(this).load(it.data.avatar).into(vb.profileImage)
            val info=it.userInfo
            if (info!=null){
                // A sex of 0 or more marks the profile as complete and a negative value marks it
                // incomplete; a null userInfo leaves the stored flag unchanged.
                if (info.sex>=0){
                    SPUtils.put(
                        SPUtils.getDefaultSharedPreferences(),
                        "perfect",
                        1
                    )
                }else{
                    SPUtils.put(
                        SPUtils.getDefaultSharedPreferences(),
                        "perfect",
                        0
                    )
                }
            }
        })

        vm.recommendGoods.observe(this, Observer {
            // Every emission builds a new horizontal layout manager and a new adapter, so a
            // repeated result replaces the list rather than appending to it.
            var layoutManager = LinearLayoutManager(this);
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            vb.recommentdList.layoutManager = layoutManager
            var adapter = RecommendedListAdapter(this)
            var items = it.data
            vb.recommentdList.adapter = adapter
            adapter.refresh(items)
            adapter.setmAdapterCallBack(object : RecommendedListAdapter.AdapterCallBack {
                override fun exchange(item: RecommendGoodsEntity.DataBean) {
                    if (TextUtils.isEmpty(userId)) {
                        T.w(this@MainActivity, "请先登录")
                    } else {
                        //把信息传递到确认订单页面
                        startActivity(
                            Intent(
                                this@MainActivity,
                                ConfirmOrderActivity::class.java
                            ).putExtra("goodsList", JSONObject.toJSONString(item))
                        )
                    }
                }
            })
            // A tap on the item itself opens the goods detail by id and needs no login, unlike the
            // exchange callback.
            adapter.setOnItemClickListener { _, item, _ ->
                startActivity(
                    Intent(
                        this@MainActivity,
                        GoodsInfoActivity::class.java
                    ).putExtra("id", item.id)
                )
            }

        })
        vm.notificationList.observe(this, Observer {
            for (item in it.data) {
                // Each notice reads username, a space, ordertime, the exchange phrase and then the
                // goods name.
                var notice = item.username + " " + item.ordertime + "成功兑换了" + item.name
                msgList.add(notice)
            }
            val simpleMF = MySimpleNoticeMF(this, R.color.color_f62b2b, 15)
            vb.tvMarquee.marqueeFactory = simpleMF
            vb.tvMarquee.setAnimDuration(500)
            simpleMF.data = msgList
            // Flipping starts only with two or more messages; a single notice stays static.
            if (msgList.size > 1) {
                vb.tvMarquee.startFlipping()
            }
        })

        vm.checkVersionResult.observe(this, Observer {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // longVersionCode exists from API 28; older devices widen the int versionCode to Long
            // so the comparison below uses one type.
            val versionCode: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }
            appUpdateInfo = it
            val info: String  = appUpdateInfo?.version ?: ""
            // The server version string is parsed as an integer and compared with the installed
            // code; for example "105" against code 104 shows the prompt, while an equal or lower
            // value shows nothing.
            if (appUpdateInfo != null && info.toInt() > versionCode) {
                updateTips()
            }
        })
        // Progress is only forwarded while a DownloadDialog exists, that is after downloadUpdate
        // has created one.
        vm.downProgress.observe(this, Observer {
            if (downDialog != null) {
                downDialog?.updateDownProgress(it)
            }
        })
        vm.downComplete.observe(this, Observer {
            if (downDialog != null) {
                downDialog?.dismiss()
            }
            // An empty path only closes the dialog; nothing is installed.
            if (!TextUtils.isEmpty(it)) {
                L.d("下载后的路径", it)
                // The path must contain ".apk" and the archive must pass isOwnUpdatePackage,
                // otherwise installation is refused with a message.
                if (!it.contains(".apk") || !isOwnUpdatePackage(it)) {
                    T.s(this, "无效的安装程序!")
                    return@Observer
                }
                InstallUtil(mContext, it).install()
            }
        })
    }


    /**
     * Reads the signing data of both the downloaded archive and the installed app. It returns true
     * only when the archive's package name equals this app's, the archive has at least one signer,
     * and both signer sets are equal. Comparing sets ignores signer order, and any null result or
     * exception gives false.
     */
    private fun isOwnUpdatePackage(apkPath: String): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val flags = PackageManager.GET_SIGNING_CERTIFICATES
                // getPackageArchiveInfo returns null for a file it cannot parse, which ends the
                // check with false.
                val archive = packageManager.getPackageArchiveInfo(apkPath, flags) ?: return false
                val installed = packageManager.getPackageInfo(packageName, flags)
                val archiveSigners = archive.signingInfo?.apkContentsSigners ?: return false
                val installedSigners = installed.signingInfo?.apkContentsSigners ?: return false
                archive.packageName == packageName && archiveSigners.isNotEmpty() &&
                        archiveSigners.toSet() == installedSigners.toSet()
            } else {
                // Before API 28 the deprecated GET_SIGNATURES flag and signatures field are the
                // only signing data available, so the same comparison runs on them.
                @Suppress("DEPRECATION")
                val flags = PackageManager.GET_SIGNATURES
                val archive = packageManager.getPackageArchiveInfo(apkPath, flags) ?: return false
                val installed = packageManager.getPackageInfo(packageName, flags)
                @Suppress("DEPRECATION")
                val archiveSigners = archive.signatures ?: return false
                @Suppress("DEPRECATION")
                val installedSigners = installed.signatures ?: return false
                archive.packageName == packageName && archiveSigners.isNotEmpty() &&
                        archiveSigners.toSet() == installedSigners.toSet()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Only a granted fine-location permission leads to startLocation; the storage result on the
     * following line is evaluated but not acted on.
     */
    private val requestPermissionList =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            if (isGranted[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
                startLocation()
            }
            isGranted[Manifest.permission.READ_EXTERNAL_STORAGE] == true

        }
    /**
     * Used by the update prompt; granting storage moves on to the install-sources check, and
     * refusing ends the update flow with a message.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                checkInstallPermission()
            } else {
                T.w(this, "缺少必要存储权限，请前往设置中开启。")
            }
        }
    /**
     * The settings screen is launched from checkInstallPermission; downloadUpdate runs only if the
     * permission is granted on return.
     */
    private val openInstallPermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            L.d("开启安装权限", it.toString())
            // The unknown-sources settings screen answers RESULT_CANCELED however it is left, so
            // the permission itself decides whether the download starts.
            if (packageManager.canRequestPackageInstalls()) {
                downloadUpdate()
            }

        }

    override fun onClick(v: View) {
        when (v.id) {
            // Both header views go through myActivityLauncher, so coming back with RESULT_OK
            // reloads the user either way.
            R.id.nickname_tv, R.id.profile_image -> {
                if (userId.isEmpty()) {
                    myActivityLauncher.launch(Intent(this, LoginActivity::class.java))
                } else {
                    myActivityLauncher.launch(
                        Intent(
                            this@MainActivity, PersonalCenterActivity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * -1 marks that back has not been pressed yet.
     */
    private var lastBackPressTime: Long = -1
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // With a first press at 10000 ms, a second at 11500 (1500 apart) goes to the home screen,
        // while one at 12500 (2500 apart) only shows the hint again and resets the time.
        if (lastBackPressTime == (-1).toLong() || currentTime - lastBackPressTime >= 2000) {
            // 如果上次按下返回键的时间是未初始化或者距离本次超过2秒，更新上次按下返回键的时间
            T.w(this, "再按一次退出")
            lastBackPressTime = currentTime
        } else {
            // 否则，回到桌面
            val intent = Intent(Intent.ACTION_MAIN)
            // Starting the home intent does not finish this activity, so it stays alive in the
            // background.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
        }
    }

    /**
     * 开始定位
     */
    private fun startLocation() {
        try {
            // Privacy consent is reported before the client is constructed, because the AMap
            // location SDK expects it to be set first.
            AMapLocationClient.updatePrivacyShow(this, true, true)
            AMapLocationClient.updatePrivacyAgree(this, true)

            mLocationOption = AMapLocationClientOption()

            mLocationClient = AMapLocationClient(this)
            // Once mode delivers a single fix and then stops, so each permission grant causes one
            // location attempt.
            mLocationOption!!.isOnceLocation = true
            mLocationOption!!.isNeedAddress = true
            mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mLocationClient!!.setLocationOption(mLocationOption)
            mLocationClient!!.setLocationListener(object : AMapLocationListener {
                override fun onLocationChanged(aMapLocation: AMapLocation?) {
                    if (aMapLocation != null) {
                        // LOCATION_SUCCESS marks a successful fix. Other codes leave lat, lng
                        // and the city text unchanged.
                        if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                            lat = "" + aMapLocation.latitude
                            lng = "" + aMapLocation.longitude
                            L.d("定位-高德定位", "${aMapLocation.address}---lat:$lat----lng:$lng")
                            // The district, not the city, is what the city label shows.
                            vb.cityTv.text = aMapLocation.district.toString()
                            if (userId.isNotEmpty()) {
                                // The gps field puts longitude before latitude, so lng 116.3 and
                                // lat 39.9 give "116.3,39.9"; logged-out users are located but
                                // nothing is uploaded.
                                vm.updateUserPostion(
                                    mutableMapOf<String, String>(
                                        "userId" to userId,
                                        "gps" to lng + "," + lat,
                                        "lat" to lat,
                                        "lng" to lng
                                    )
                                )
                            }
                        }
                    }
                }
            })
            mLocationClient!!.startLocation()
        } catch (e: Exception) {
            // Any failure while setting up the client is only printed, so location stays unset and
            // the city label keeps its previous text.
            e.printStackTrace()
        }
    }

    /**
     * Relies on appUpdateInfo having been set by the version observer; any dialog still showing is
     * dismissed first so repeated results do not stack prompts.
     */
    fun updateTips() {
        //弹出更新提示
        if (updateDialog != null) {
            if (updateDialog!!.isShowing) {
                updateDialog!!.dismiss()
            }
        }
        updateDialog = AppUpdateDialog(this, appUpdateInfo!!, object : OnClickListener {
            override fun onClick(v: View) {
                // With storage already granted the flow goes straight to the install-sources
                // check; otherwise requestPermission's callback continues it.
                if (ContextCompat.checkSelfPermission(
                        this@MainActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    checkInstallPermission()
                } else {
                    requestPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        })
        updateDialog!!.show()
    }

    //获取安装权限
    fun checkInstallPermission() {
        // Below Android 8 there is no per-app install-sources permission to check, so the download
        // starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //开启提示安装未知来源的权限
            val canInstall = packageManager.canRequestPackageInstalls()
            if (!canInstall) {
                installsDialog = PackageInstallsDialog(this, object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // A click is ignored whenever AntiShake.check returns true for this view
                        // id.
                        if (AntiShake.check(v.id)) return
                        if (installsDialog != null) {
                            installsDialog!!.dismiss()
                        }
                        // Only surely_btn opens the install-sources settings for this package; any
                        // other button just closes the dialog and ends the flow.
                        if (R.id.surely_btn == v.id) {
                            val packageURI = Uri.parse("package:$packageName")
                            val intent = Intent(
                                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                packageURI
                            )
                            openInstallPermission.launch(intent)
                        }
                    }
                })
                installsDialog!!.show()
            } else {
                downloadUpdate()
            }
        } else {
            downloadUpdate()
        }
    }

    /**
     * Closes the update and install dialogs, then shows DownloadDialog, which the downProgress and
     * downComplete observers update and close.
     */
    fun downloadUpdate() {
        if (updateDialog != null) {
            updateDialog!!.dismiss()
        }
        if (installsDialog != null) {
            installsDialog!!.dismiss()
        }
        downDialog = DownloadDialog(this)
        downDialog!!.show()
        // The download starts only if the dialog actually showed; an empty installUrl ends the
        // flow with an error message and the dialog still open.
        if (downDialog!!.isShowing) {
            val url: String = appUpdateInfo?.installUrl ?: ""
            if (TextUtils.isEmpty(url)) {
                T.e(this, "下载路径错误~")
                return
            }
            // Every download writes to the same file name in the external cache dir, overwriting
            // the previous one.
            val path = externalCacheDir.toString() + "/guan.apk"
            // Progress and the final path come back through downProgress and downComplete, which
            // feed the dialog and the install check.
            vm.fileDown(path, url)
        }
    }
}

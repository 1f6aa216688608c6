/*
 * Lets a user write a post with text, a category and up to nine images, and submits it through
 * PublishActivityVM. Images are chosen with ImagePicker once storage permission is granted. Their
 * paths are kept in imgList and shown in a SelectImgAdapter grid. Categories come from the view
 * model into two parallel lists that feed an options picker. A post with images uploads the files
 * first, and the uploadResult observer then sends the post with the returned URLs; a post without
 * images is sent at once. A successful publish shows a toast and closes the screen after one
 * second.
 */
package com.solribex.life.mvvm.view.activity.circle

import android.Manifest
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.lcw.library.imagepicker.ImagePicker
import com.solribex.life.R
import com.solribex.life.adapter.SelectImgAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityPublishBinding
import com.solribex.life.mvvm.model.CategoryListEntity
import com.solribex.life.mvvm.vm.PublishActivityVM
import com.solribex.life.util.GlideLoader
import com.solribex.life.util.T
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//发布圈子
class PublishActivity : BaseActivity<PublishActivityVM, ActivityPublishBinding>(),View.OnClickListener {

    var selectImgAdapter: SelectImgAdapter? = null
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    val REQUEST_SELECT_IMG_CODE = 123
    /**
     * Paths of the chosen images; each picker result replaces this list and the adapter's delete
     * callback shrinks it, and whether it is empty decides at publish time if an upload comes
     * first.
     */
    var imgList: MutableList<String> = mutableListOf()
    /**
     * Category names for the picker, added in the same order as categoryInfo so that one picker
     * index points to the same entry in both.
     */
    var categoryList: MutableList<String> = mutableListOf()
    var categoryInfo: MutableList<CategoryListEntity.DataBean>? = null
    /**
     * Stays empty until a category is picked, and the publish button sends nothing while it is
     * empty.
     */
    var categoryId: String = ""
    var userId:String = ""
    override fun initView() {
        // Read once here and sent as userId with every publish request; it is an empty string when
        // nothing is stored.
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")

        // Three columns per row; the adapter gets 9 as its limit, the same as the picker's maximum
        // count.
        WidgetUtils.initGridRecyclerView(vb.imgList, 3)
        selectImgAdapter = SelectImgAdapter(this@PublishActivity, 9)
        vb.imgList.adapter = selectImgAdapter
        selectImgAdapter?.setmAdapterCallBack(object : SelectImgAdapter.AdapterCallBack {
            override fun add() {
                //申请读取存储权限
                requestPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            override fun delete(position: Int) {
                // Removes by the position the adapter reports, so imgList and the adapter's items
                // must stay in the same order.
                imgList.removeAt(position)
                selectImgAdapter!!.notifyDataSetChanged()
            }

            override fun selected(position: Int) {
            }

        })
        vb.selectCategoryTv.setOnClickListener(this)
        vb.publishBtn.setOnClickListener(this)
        vb.contentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 100, e.g. 42 characters give "42/100"; it only
                // displays the count and does not cut the text.
                vb.contentCountTv.setText("${vb.contentEt.text.length}/100")
            }

        })
    }

    /**
     * The ArrayList cast holds because imgList comes either from mutableListOf or from
     * getStringArrayListExtra, and both give an ArrayList; passing it in preselects the images
     * already chosen.
     */
    fun selectImg() {
        //选择图片 上限9张
        ImagePicker.getInstance()
            .setTitle("图片")  // 设置标题
            .showCamera(true)  // 设置是否显示拍照按钮
            .showImage(true)    // 设置是否展示图片
            .showVideo(false)   // 设置是否展示视频
            .setSingleType(true)   // 设置图片视频不能同时选择
            .setImagePaths(imgList as ArrayList<String>)  // 保存上一次选择图片的状态
            .setMaxCount(9)    // 设置最大选择图片数目
            .setImageLoader(GlideLoader())
            .start(this@PublishActivity, REQUEST_SELECT_IMG_CODE)
    }

    override fun requestData() {
        vm.requestCategoryList()
    }

    override fun showData() {
        // Each emission appends its names to categoryList in the same order as the entries stored
        // in categoryInfo.
        vm.categoryList.observe(this){
            categoryInfo = it.data
            it.data.forEach {
                categoryList.add(it.name)
            }
        }
        // Runs after vm.uploadImg succeeds: the returned URLs are joined with commas, e.g. URLs a
        // and b become "a,b", and sent as picture together with the trimmed content.
        vm.uploadResult.observe(this) {
            val data = vb.contentEt.text.toString().trim()
            vm.publish(mutableMapOf<String,String?>("userId" to userId,"sortId" to categoryId,"content" to data,"picture" to it.url.joinToString(separator = ",")))
        }

        vm.publishResult.observe(this) {
            // Runs in lifecycleScope, so the toast, the one-second wait and finish are cancelled
            // if the activity is destroyed first.
            lifecycleScope.launch {
                T.s(this@PublishActivity, "发布成功")
                delay(1000)
                finish()
            }
        }
    }

    /**
     * Created as a property initializer because activity result launchers have to be registered
     * before the activity starts.
     */
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            selectImg()
        } else {
            T.w(this@PublishActivity, "缺少必要存储权限，请前往设置中开启。")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picker closed without a result brings no intent, so nothing changes.
        if (data == null) {
            return;
        }

        // REQUEST_SELECT_IMG_CODE is only the picker's request code; the storage permission goes
        // through requestPermission.
        if (requestCode == REQUEST_SELECT_IMG_CODE && resultCode == RESULT_OK) {
            // The returned list replaces imgList rather than being appended to it.
            val imgs = data.getStringArrayListExtra("selectItems")!!
            // Checks the count held before this result, so with nine images already stored the new
            // selection is ignored and a warning shown.
            if (imgList.size >= 9) {
                T.w(this@PublishActivity, "最多可选择9张")
                return
            }
            imgList = imgs
            selectImgAdapter?.setImgData(imgList)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            //选择
            R.id.select_category_tv -> {
                // Hides the keyboard so it does not cover the picker.
                KeyboardUtils.hideSoftInput(vb.selectCategoryTv)
                //条件选择器
                var pvOptions = OptionsPickerBuilder(
                    this@PublishActivity,
                    object : OnOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            options2: Int,
                            options3: Int,
                            v: View?
                        ) {
                            //返回的分别是三个级别的选中位置
                            // Before the categories arrive there is nothing to choose.
                            val category = categoryInfo?.getOrNull(options1) ?: return
                            vb.selectCategoryTv.text = categoryList[options1]
                            categoryId = category.id
                        }
                    })
                    .setDecorView(vb.topView)
                    .setTitleText("选择类别")
                    .setTitleSize(17)
                    .setTitleColor(
                        ContextCompat.getColor(this@PublishActivity, R.color.color_666666)
                    )
                    .setCancelText("取消")
                    .setCancelColor(
                        ContextCompat.getColor(this@PublishActivity, R.color.color_333333)
                    )
                    .setSubmitText("确定")
                    .setSubmitColor(
                        ContextCompat.getColor(this@PublishActivity, R.color.color_0086ff)
                    )
                    .setContentTextSize(17)
                    .setTextColorCenter(
                        ContextCompat.getColor(this@PublishActivity, R.color.color_0086ff)
                    )
                    .setLineSpacingMultiplier(1.8F)
                    .setDividerColor(
                        ContextCompat.getColor(this@PublishActivity, R.color.color_f0f0f0)
                    )
                    .setSelectOptions(0)
                    .build()
                //数据源
                pvOptions.setPicker(categoryList)
                pvOptions.show()


            }
            R.id.publish_btn -> {
                // The category is checked first, and without one neither request is sent.
                if (categoryId.isEmpty()) {
                    T.w(this@PublishActivity, "请选择类别~")
                    return;
                }
                val content = vb.contentEt.text.toString()
                // Text may be empty only when at least one image is chosen.
                if (content.isEmpty() && imgList.size == 0) {
                    T.w(this@PublishActivity, "请填写您要发表的内容~")
                    return;
                }
                if (imgList.size > 0) {
                    //有图
                    val files: MutableList<File> = mutableListOf()
                    imgList.forEach {
                        files.add(File(it))
                    }
                    // The upload comes first, and the publish request follows from the
                    // uploadResult observer in showData.
                    vm.uploadImg(files)
                } else {
                    // Without images the post is sent at once with no picture key, and the content
                    // is sent as typed, without trimming.
                    vm.publish(mutableMapOf<String, String?>("sortId" to categoryId ,"userId" to userId,"content"  to content))
                }
            }
        }
    }

}

/*
 * Lets the user write a post with a title, body text and up to three picked images, then sends it
 * through the view model. Tapping add in the image grid asks for storage permission; if granted it
 * opens the image picker, whose result replaces imgList and refreshes the adapter. Publishing a
 * post with images takes two steps: the images are uploaded first, and the uploadResult observer
 * then publishes with the returned URLs. A post without images is published at once. The
 * publishResult observer shows a message, waits one second and closes the screen.
 */
package com.solribex.life.mvvm.view.activity.friends

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.lcw.library.imagepicker.ImagePicker
import com.solribex.life.R
import com.solribex.life.adapter.SelectImgAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityPublishDynamicBinding
import com.solribex.life.mvvm.vm.PublishDynamicActivityVM
import com.solribex.life.util.GlideLoader
import com.solribex.life.util.T
import com.xuexiang.xui.utils.WidgetUtils
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PublishDynamicActivity :
    BaseActivity<PublishDynamicActivityVM, ActivityPublishDynamicBinding>(),
    View.OnClickListener {
    /**
     * Set in initView; the callbacks there dereference it with !!.
     */
    var selectImgAdapter: SelectImgAdapter? = null
    /**
     * Passed to the picker and matched again in onActivityResult.
     */
    val REQUEST_SELECT_IMG_CODE = 123
    /**
     * Local paths of the chosen images. The picker replaces the whole list, delete shrinks it, and
     * publishing checks whether it is empty to pick the upload path.
     */
    var imgList: MutableList<String> = ArrayList()
    override fun requestData() {

    }

    override fun initView() {
        WidgetUtils.initGridRecyclerView(vb.imgList, 3)
        selectImgAdapter = SelectImgAdapter(this, 3)
        vb.imgList.adapter = selectImgAdapter
        selectImgAdapter?.setmAdapterCallBack(object : SelectImgAdapter.AdapterCallBack {
            override fun add() {
                requestPermission.launch("android.permission.READ_EXTERNAL_STORAGE")
            }

            // Removes the path at that position and redraws the whole grid.
            override fun delete(position: Int) {
                imgList.removeAt(position)
                selectImgAdapter!!.notifyDataSetChanged()
            }

            override fun selected(position: Int) {
            }
        })
        vb.publishBtn.setOnClickListener(this)
        vb.contentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            // Shows the current length over 100 after every edit; for example, 42 characters shows
            // "42/100".
            override fun afterTextChanged(s: Editable?) {
                vb.contentCountTv.text = "${vb.contentEt.text.length}/100"
            }

        })
    }

    fun selectImg() {
        ImagePicker.getInstance()
            .setTitle("选择图片")
            .showCamera(true)//显示拍照按钮 可选
            .showImage(true)//显示图片 可选
            .showVideo(false)//显示视频 可选
            .setMaxCount(3)//最大选择图片数量 可选
            //已选中的图片路径 这样打开选择器时就会默认选中这些图片。可选
            .setImagePaths(imgList as ArrayList<String>)
            .setImageLoader(GlideLoader())
            .start(this, REQUEST_SELECT_IMG_CODE)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no Intent is ignored before the request code is checked.
        if (data == null)
            return
        //这里的requestCode跟返回的requestCode如果相同，说明是相同的入口
        if (requestCode == REQUEST_SELECT_IMG_CODE && resultCode == RESULT_OK) {
            val list = data.getStringArrayListExtra("selectItems")!!
            // If three paths are already held, the new selection is dropped with a warning.
            if (imgList.size >=3){
                T.w(this,"最多可选择3张")
                return
            }
            // Replaces the list instead of appending to it, so the picker's result is the full
            // selection.
            imgList = list
            selectImgAdapter?.setImgData(imgList)
        }
    }
    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                selectImg()
            } else {
                T.w(this,"缺少必要存储权限，请前往设置中开启。")
            }
        }

    override fun showData() {
        // Runs after the upload. It reads the title and content again at this moment and joins the
        // URLs with commas; for example, ["a","b"] becomes "a,b".
        vm.uploadResult.observe(this, { resulte ->
            val title = vb.titleEt.text.toString().trim()
            val content = vb.contentEt.text.toString().trim()
            vm.publishDynamic(
                mutableMapOf(
                    "headline" to title,
                    "content" to content,
                    "picture" to resulte.url.joinToString(","),
                )
            )
        })
        vm.publishResult.observe(this, { resulte ->
            lifecycleScope.launch {
                T.s(this@PublishDynamicActivity, "发布成功")
                delay(1000)
                finish()
            }
        })
    }

    override fun onClick(v: View) {
        if (v.id == R.id.publish_btn) {
            val title = vb.titleEt.text.toString().trim()
            val content = vb.contentEt.text.toString().trim()
            // Rejected only when all three are empty; a title alone is enough to publish.
            if (title.isEmpty() && content.isEmpty() && imgList.isEmpty()) {
                T.w(this, "请完善您要发布的内容")
                return
            }
            if (imgList.size>0){
                var listImg= mutableListOf<File>()
                imgList.forEach {
                    listImg.add(File(it))
                }
                vm.uploadImg(listImg)
            }else{
                // Published without a picture key.
                vm.publishDynamic(
                    mutableMapOf(
                        "headline" to title,
                        "content" to content
                    )
                )
            }
        }
    }
}

/*
 * Sets up a part-time job screen with a two-column job list and a two-entry menu. Every job item
 * opens WorkDetailsActivity, and either menu entry only shows a toast. showData fills the list
 * through the adapter that initView creates; if the adapter is still null, the safe call skips the
 * refresh.
 */
package com.solribex.life.mvvm.view.activity.work

import android.content.Intent
import androidx.core.content.ContextCompat
import com.solribex.life.R
import com.solribex.life.adapter.EliteJobListAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityWorkMainBinding
import com.solribex.life.mvvm.view.weight.MenuAdapter
import com.solribex.life.mvvm.vm.WorkMainActivityVM
import com.solribex.life.util.T
import com.xuexiang.xui.utils.WidgetUtils

class WorkMainActivity : BaseActivity<WorkMainActivityVM, ActivityWorkMainBinding>() {
    var adapter: EliteJobListAdapter? = null

    override fun requestData() {
    }

    override fun showData() {
        // Eight entries, each 0, are passed in; the values carry no job data.
        val list = mutableListOf<Int>()
        list.add(0)
        list.add(0)
        list.add(0)
        list.add(0)
        list.add(0)
        list.add(0)
        list.add(0)
        list.add(0)
        adapter?.refresh(list)
    }

    override fun initView() {
        vb.titleLv.titleTv.text = "兼职招聘"
        // Lays the list out in two columns and passes the given color to the library as the
        // divider color.
        WidgetUtils.initRecyclerView(vb.workList, 2, ContextCompat.getColor(this, R.color.color_f4f4f4))
        adapter = EliteJobListAdapter(this)

        vb.workList.adapter = adapter
        // All three arguments are ignored, so every item opens the same details screen with no
        // extras.
        adapter!!.setOnItemClickListener { _, _, _ ->
            startActivity(Intent(this, WorkDetailsActivity::class.java))
        }

        // 数据列表
        val data = mutableListOf<Map<String, Any>>()

        // 数据项1
        val item1 = mutableMapOf<String, Any>()
        item1.put("icon", R.mipmap.icon1)
        item1.put("title", "找工作")
        data.add(item1)

        // 数据项2
        val item2 = mutableMapOf<String, Any>()
        item2.put("icon", R.mipmap.icon2)
        item2.put("title", "发招聘")
        data.add(item2)

        // The menu receives only these maps under the "icon" and "title" keys. The callback gets a
        // position but never reads it, so both entries show the same message.
        val menuAdapter = MenuAdapter(data)
        menuAdapter.setAdapterCallBack(object : MenuAdapter.AdapterCallBack {
            override fun clickItem(position: Int) {
                T.s(this@WorkMainActivity, "发布信息请联系平台管理员。")
            }

        })
        vb.smartMenu.adapter = menuAdapter

        // The job option starts checked, and the switch listener has an empty body, so switching
        // options changes nothing on screen.
        vb.jobTv.isChecked = true
        vb.radioSwitch.setOnCheckedChangeListener { _, _ ->

        }
    }
}

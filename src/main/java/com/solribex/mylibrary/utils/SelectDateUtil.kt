/*
 * Shows date and date-time pickers from the PickerView library. Each function first seeds the
 * picker's initial selection and allowed range from text, then builds and shows it. The chosen
 * date is written back as formatted text into a TextView or passed to a caller's callback. The
 * TextView form of getDate also posts its type argument to the shared selected event, so observers
 * learn which field changed. Parse errors are printed and swallowed, leaving any calendars not yet
 * assigned at their creation instant.
 */
package com.solribex.mylibrary.utils

import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SelectDateUtil {
    interface DateUtilsCallBack {
        fun selectedDate(date: String)
    }
    var mDateUtilCallBack: DateUtilsCallBack? = null

    fun setmAdapterCallBack(mCallBack: DateUtilsCallBack?) {
        mDateUtilCallBack = mCallBack
    }
    companion object {
         /**
          * Shared by all callers; each pick in the TextView form of getDate posts that call's type
          * here.
          */
         var selected: SingleLiveEvent<Int> = SingleLiveEvent()

        /**
         *  @param    tv 选中之后的变化 接受的数据
         *  @param    type 背景 的 type 类型
         * */
        fun getDate(contenxt: Context, tv: TextView, type:Int=0) {
            val sf = SimpleDateFormat("yyyy-MM-dd")
            val minDate = Calendar.getInstance()
            val maxDate = Calendar.getInstance()
            val currentDate = Calendar.getInstance()
            // If the text is not yyyy-MM-dd, the exception skips the range setup: minDate and
            // maxDate stay at their creation instant, so the allowed range collapses to about now.
            try {
                val dateStr = tv.text.toString()
                if (!TextUtils.isEmpty(dateStr)) {
                    val date = sf.parse(dateStr)
                    currentDate.time = date
                }else{
                    currentDate.time = Date()
                }
                // Allowed range runs from midnight of 2021-01-01 up to the current moment, so
                // future dates cannot be picked.
                minDate.time = sf.parse("2021-01-01")
                maxDate.time = Date()

            } catch (e: ParseException) {
                e.printStackTrace()
            }

            TimePickerBuilder(contenxt, OnTimeSelectListener { date, v ->
                tv.text = DateFormat.format("yyyy-MM-dd", date).toString()
                selected.postValue(type)
            })
                .setRangDate(minDate, maxDate)
                .setDate(currentDate)
                .build().show()
        }

        fun getDate(contenxt: Context, current:String,  mDateUtilCallBack: DateUtilsCallBack){
            var dateStr = ""
            // Pattern without leading zeros; the output below uses the same pattern, so a picked
            // result can be passed back in as current.
            val sf = SimpleDateFormat("yyyy-M-d")
            val minDate = Calendar.getInstance()
            val maxDate = Calendar.getInstance()
            val currentDate = Calendar.getInstance()
            try {
                // An empty or malformed current throws here. The picker then opens on today, with
                // a minimum of about now instead of 2024-01-01.
                val date = sf.parse(current)
                currentDate.time = date
                minDate.time = sf.parse("2024-01-01")
                maxDate.time = Date()
            } catch (e: ParseException) {
                e.printStackTrace()
            }

             TimePickerBuilder(contenxt, OnTimeSelectListener { date, v ->
                dateStr = DateFormat.format("yyyy-M-d", date).toString()
                mDateUtilCallBack.selectedDate(dateStr)
            })
                .setRangDate(minDate, maxDate)
                .setDate(currentDate)
                .build().show()
        }
        fun getEndDate(contenxt: Context, tv: TextView) {
            // Six column flags with only the last disabled, matching the minute-precision HH:mm
            // format used below.
            val type = booleanArrayOf(
                true,
                true,
                true,
                true,
                true,
                false
            )
            val sf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val minDate = Calendar.getInstance()
            val maxDate = Calendar.getInstance()

            val currentDate = Calendar.getInstance()
            try {
                val dateStr = tv.text.toString()
                if (!TextUtils.isEmpty(dateStr)) {
                    val date = sf.parse(dateStr)
                    currentDate.time = date
                }else{
                    currentDate.time = Date()
                }
                // Range runs from the current moment to the same moment one year later, so past
                // times are excluded.
                minDate.time = Date()
                maxDate.add(Calendar.YEAR, 1)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            TimePickerBuilder(contenxt, OnTimeSelectListener { date, v ->
                tv.text = DateFormat.format("yyyy-MM-dd HH:mm", date).toString()
            })
                .setRangDate(minDate, maxDate)
                .setType(type)
                .setDate(currentDate)
                .build().show()
        }

        fun getLaterDate(contenxt: Context, tv: TextView, begin: String="",end: String="") {
            var dateStr = ""
            val sf = SimpleDateFormat("yyyy-MM-dd")
            val minDate = Calendar.getInstance()
            val maxDate = Calendar.getInstance()
            val currentDate = Calendar.getInstance()
            try {
                // A non-empty begin overrides the TextView's text as the start date and also
                // becomes the minimum. For example, with begin given and end empty, the picker
                // opens on begin and allows begin through one year from now.
                if (TextUtils.isEmpty(begin)) {
                    dateStr = tv.text.toString()
                    if (TextUtils.isEmpty(dateStr)) {
                        currentDate.time = Date()
                    } else {
                        currentDate.time = sf.parse(dateStr)
                    }
                }else{
                    currentDate.time = sf.parse(begin)
                }

                if (TextUtils.isEmpty(begin)) {
                    minDate.time = Date()
                }else{
                    minDate.time = sf.parse(begin)
                }
                // Without end the maximum is one year from now; with end it is midnight of that
                // day.
                if (TextUtils.isEmpty(end)) {
                    maxDate.add(Calendar.YEAR, 1)
                }else{
                    maxDate.time = sf.parse(end)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            TimePickerBuilder(contenxt, OnTimeSelectListener { date, v ->
                tv.text = DateFormat.format("yyyy-MM-dd", date).toString()
            })
                .setRangDate(minDate, maxDate)
                .setDate(currentDate)
                .build().show()
        }
    }
}

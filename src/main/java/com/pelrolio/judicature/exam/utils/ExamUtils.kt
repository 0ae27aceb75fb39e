package com.pelrolio.judicature.exam.utils

import android.content.Context
import android.content.Intent
import com.pelrolio.judicature.exam.R
import com.pelrolio.judicature.exam.activity.ExportNotesSuccessActivity
import com.pelrolio.judicature.exam.entity.BaseResultEntity
import com.pelrolio.judicature.exam.entity.ExportLawBean
import com.pelrolio.judicature.exam.net.ExamApiClient
import com.pelrolio.library.utils.ResultCodeUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 导出收藏、笔记、错题为 PDF：回调 (true, PDF 地址) 或 (false, 错误信息)；showExportSuccess 打开导出成功页。
 */
object ExamUtils {

    fun exportCollection(context: Context, bean: ExportLawBean, callback: (Boolean, String) -> Unit) {
        export(context, ExamApiClient.getInstance(context).getPdfFromCollection(bean), callback)
    }

    fun exportNotes(context: Context, bean: ExportLawBean, callback: (Boolean, String) -> Unit) {
        export(context, ExamApiClient.getInstance(context).getPdfFromNotes(bean), callback)
    }

    fun exportWrongQuestions(context: Context, bean: ExportLawBean, callback: (Boolean, String) -> Unit) {
        export(context, ExamApiClient.getInstance(context).getPdfFromError(bean), callback)
    }

    /** tType 为导出内容的名称（如 "笔记"、"错题"），显示在成功页的文字里 */
    fun showExportSuccess(context: Context, tNum: Int, tType: String, pdfUrl: String) {
        val intent = Intent(context, ExportNotesSuccessActivity::class.java)
        intent.putExtra(ExportNotesSuccessActivity.T_NUM, tNum)
        intent.putExtra(ExportNotesSuccessActivity.T_TYPE, tType)
        intent.putExtra(ExportNotesSuccessActivity.URL_PDF, pdfUrl)
        context.startActivity(intent)
    }

    private fun export(context: Context, call: Call<BaseResultEntity<String>>, callback: (Boolean, String) -> Unit) {
        call.enqueue(object : Callback<BaseResultEntity<String>> {
            override fun onResponse(call: Call<BaseResultEntity<String>>, response: Response<BaseResultEntity<String>>) {
                val body = response.body()
                val url = body?.data
                if (body != null && ResultCodeUtils.isSuccess(body.resultCode) && !url.isNullOrEmpty()) {
                    callback(true, url)
                } else {
                    callback(false, body?.resultMsg ?: response.message())
                }
            }

            override fun onFailure(call: Call<BaseResultEntity<String>>, t: Throwable) {
                callback(false, context.getString(R.string.net_error))
            }
        })
    }
}

/*
 * Talks to ExamApiClient for question notes and PDF exports. Note reads and saves enqueue Retrofit
 * calls and reduce the response to a string or a success flag. The three export functions each
 * pick an API call and share export, which reduces it to (true, PDF address) or (false, message).
 * showExportSuccess then opens ExportNotesSuccessActivity with the count, type name and address as
 * extras.
 */
package com.pelrolio.judicature.exam.utils

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.pelrolio.judicature.exam.R
import com.pelrolio.judicature.exam.activity.ExportNotesSuccessActivity
import com.pelrolio.judicature.exam.entity.BaseResultEntity
import com.pelrolio.judicature.exam.entity.ExportLawBean
import com.pelrolio.judicature.exam.entity.QuestionNotesEntity
import com.pelrolio.judicature.exam.net.ExamApiClient
import com.pelrolio.library.utils.ResultCodeUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 导出收藏、笔记、错题为 PDF：回调 (true, PDF 地址) 或 (false, 错误信息)；showExportSuccess 打开导出成功页。
 * 笔记：按题目 id 和类型（tType）在服务端读取、保存、删除。
 */
object ExamUtils {

    /** 读取笔记，回调笔记内容；没有笔记或请求失败时为空串 */
    fun getNotes(context: Context, entity: QuestionNotesEntity, callback: (String) -> Unit) {
        ExamApiClient.getInstance(context).requestNotes(entity).enqueue(object : Callback<BaseResultEntity<QuestionNotesEntity>> {
            override fun onResponse(call: Call<BaseResultEntity<QuestionNotesEntity>>, response: Response<BaseResultEntity<QuestionNotesEntity>>) {
                val body = response.body()
                // A missing body, a non-success result code and missing data all collapse to an
                // empty string, so the caller cannot tell having no note from a rejected request.
                val content = if (body != null && ResultCodeUtils.isSuccess(body.resultCode)) body.data?.content else null
                callback(content ?: "")
            }

            override fun onFailure(call: Call<BaseResultEntity<QuestionNotesEntity>>, t: Throwable) {
                // Network failures also give an empty string, the same as having no note.
                callback("")
            }
        })
    }

    /** 保存笔记（内容为空即清除），回调是否成功 */
    fun saveNotes(context: Context, entity: QuestionNotesEntity, callback: (Boolean) -> Unit) {
        ExamApiClient.getInstance(context).saveNotes(entity).enqueue(object : Callback<BaseResultEntity<String>> {
            override fun onResponse(call: Call<BaseResultEntity<String>>, response: Response<BaseResultEntity<String>>) {
                val body = response.body()
                // Success needs both a body and a success result code. An HTTP error response has
                // a null body in Retrofit, so it reports false.
                callback(body != null && ResultCodeUtils.isSuccess(body.resultCode))
            }

            override fun onFailure(call: Call<BaseResultEntity<String>>, t: Throwable) {
                callback(false)
            }
        })
    }

    /** 删除笔记：以空内容保存（entity 的内容为 ""） */
    fun deleteNotes(context: Context, entity: QuestionNotesEntity, callback: (Boolean) -> Unit) {
        // Deleting sends the same request as saving, so the caller must pass an entity with empty
        // content.
        saveNotes(context, entity, callback)
    }

    /** 显示 HTML 文本，null 显示为空 */
    @JvmStatic
    fun setHtmlText(textView: TextView, html: String?) {
        // Null becomes empty text instead of being passed to fromHtml.
        textView.text = if (html == null) "" else HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun exportCollection(context: Context, bean: ExportLawBean, callback: (Boolean, String) -> Unit) {
        // The export variants differ only in which API call builds the PDF request.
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
                // A success code with null or empty data still counts as a failure, so it calls
                // back with false and the server's resultMsg.
                if (body != null && ResultCodeUtils.isSuccess(body.resultCode) && !url.isNullOrEmpty()) {
                    callback(true, url)
                } else {
                    // The server's resultMsg is preferred. Without a body, as on an HTTP 500, the
                    // HTTP status message is used instead.
                    callback(false, body?.resultMsg ?: response.message())
                }
            }

            override fun onFailure(call: Call<BaseResultEntity<String>>, t: Throwable) {
                // Transport failures report the localized net_error string rather than the
                // throwable's message.
                callback(false, context.getString(R.string.net_error))
            }
        })
    }
}

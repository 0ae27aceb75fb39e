/*
 * Loads the user's notes from the exam API and publishes the outcome through two LiveData fields.
 * On a successful result code, notesList gets the data; otherwise notesResult gets a
 * ModelErrorBean. Each call to getNotesList makes one request and sets exactly one of the two.
 * Both are set with value, which must run on the main thread, so this relies on Retrofit
 * delivering callbacks on the main thread, as it does on Android.
 */
package com.pelrolio.judicature.exam.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pelrolio.judicature.exam.R
import com.pelrolio.judicature.exam.entity.BaseResultEntity
import com.pelrolio.judicature.exam.entity.CollectionBean
import com.pelrolio.judicature.exam.entity.ModelErrorBean
import com.pelrolio.judicature.exam.net.ExamApiClient
import com.pelrolio.library.utils.ResultCodeUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 笔记列表的 ViewModel：notesList 为取到的笔记，失败时 notesResult 给出类型为 "getNotesList" 的错误。
 */
class NotesFragmentViewModel(application: Application) : AndroidViewModel(application) {

    val notesList = MutableLiveData<ArrayList<CollectionBean>>()
    val notesResult = MutableLiveData<ModelErrorBean>()

    fun getNotesList(json: String) {
        ExamApiClient.getInstance(getApplication()).getNotesList(json)
            .enqueue(object : Callback<BaseResultEntity<ArrayList<CollectionBean>>> {
                override fun onResponse(call: Call<BaseResultEntity<ArrayList<CollectionBean>>>,
                                        response: Response<BaseResultEntity<ArrayList<CollectionBean>>>) {
                    val body = response.body()
                    // A null body, as with an HTTP error status, and a non-success result code
                    // both count as failure.
                    if (body != null && ResultCodeUtils.isSuccess(body.resultCode)) {
                        notesList.value = body.data
                    } else {
                        // Uses the server's resultMsg; without a body, or with a null message, it
                        // falls back to the HTTP status message.
                        postError(body?.resultMsg ?: response.message())
                    }
                }

                override fun onFailure(call: Call<BaseResultEntity<ArrayList<CollectionBean>>>, t: Throwable) {
                    // Transport failures show a generic network-error string instead of the
                    // exception text.
                    postError(getApplication<Application>().getString(R.string.net_error))
                }
            })
    }

    private fun postError(message: String?) {
        val error = ModelErrorBean()
        // The fixed type lets observers tell which request failed.
        error.type = "getNotesList"
        error.message = message
        notesResult.value = error
    }
}

/*
 * Shows the outcome of a notes export: a note count, a type label and a PDF URL arrive as launch
 * extras and are stored in fields, written into the layout texts, and used by two buttons that
 * copy the URL or open it with an external viewer. fillTexts and both click handlers read the
 * fields that parseExtras sets, so the extras must be parsed before initViews runs.
 */
package com.pelrolio.judicature.exam.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.binding.ExportNotesSuccessBinding
import com.pelrolio.judicature.exam.base.BaseActivity_Ktl
import com.pelrolio.judicature.exam.viewmodel.ExportNotesSuccessViewModel
import com.pelrolio.library.base.BaseAppCompatActivity_Ktl
import com.pelrolio.library.netstatus.NetUtils
import com.pelrolio.library.utils.ToastUtils2
import event.EventMessage

class ExportNotesSuccessActivity : BaseActivity_Ktl<ExportNotesSuccessBinding, ExportNotesSuccessViewModel>() {

    /**
     * These defaults stay when the Bundle is null or a key is absent, so the texts then show 0 and
     * an empty type.
     */
    private var noteCount = 0
    private var noteType = ""
    private var pdfUrl = ""

    private fun bindListeners() {
        binding?.copyUrl?.setOnClickListener { copyPdfUrl(it) }
        binding?.toWebView?.setOnClickListener { openPdf(it) }
    }

    private fun copyPdfUrl(view: View) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has no label and holds the raw URL, even when it is empty.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, pdfUrl))
        ToastUtils2.showToast(this, "复制成功")
    }

    private fun openPdf(view: View) {
        // The URL is passed as given, so the system picks whichever app handles it for
        // ACTION_VIEW.
        val uri = Uri.parse(pdfUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    // Fills the "tType" and "[]" placeholders of the layout texts
    private fun fillTexts() {
        // replace swaps every literal occurrence, e.g. "tType: [] notes" with type "X" and count 3
        // becomes "X: 3 notes"; a second call changes nothing because the placeholders are gone.
        binding?.exportSuccess?.text = binding?.exportSuccess?.text.toString().replace("tType", noteType)
        binding?.successMessage1?.text = binding?.successMessage1?.text.toString().replace("tType", noteType).replace("[]", noteCount.toString())
        binding?.notesUrl?.text = pdfUrl
    }

    override fun parseExtras(extras: Bundle?) {
        // The literal keys match the constants in the companion object, so a change to one must be
        // made to the other.
        noteCount = extras?.getInt("tNum") ?: 0
        noteType = extras?.getString("tType") ?: ""
        pdfUrl = extras?.getString("pdfUrl") ?: ""
    }

    override fun getViewModelClass(): Class<ExportNotesSuccessViewModel> = ExportNotesSuccessViewModel::class.java

    override fun initViews() {
        setToolbarTitle("导出成功")

        fillTexts()

        bindListeners()
    }

    override fun shouldShowNetStatus(): Boolean {
        return false
    }

    override fun createViewBinding(): ExportNotesSuccessBinding? {
        // prepareContentView is called before the layout is inflated.
        prepareContentView()
        return ExportNotesSuccessBinding.inflate(layoutInflater)
    }

    override fun getLoadingView(): View? = null

    override fun isImmersive(): Boolean = false

    override fun getTransitionMode(): BaseAppCompatActivity_Ktl.TransitionMode? = null

    override fun registerEvents(eventCenter: EventMessage<*>?) {}

    override fun onNetworkChanged(type: NetUtils.NetType?) {}

    override fun onRetry() {}

    /**
     * Extra keys a caller must use when starting this screen.
     */
    companion object {
        const val T_NUM = "tNum"
        const val T_TYPE = "tType"
        const val URL_PDF = "pdfUrl"
    }
}

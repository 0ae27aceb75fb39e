package com.pelrolio.judicature.exam.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 导出成功界面的 ViewModel：界面只显示启动时传入的结果，不取数据。
 */
class ExportNotesSuccessViewModel : ViewModel()

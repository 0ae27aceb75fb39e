package com.pelrolio.judicature.exam.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 笔记本界面的 ViewModel：两个分页各自加载笔记，界面本身不取数据。
 */
class MyNotesViewModel : ViewModel()

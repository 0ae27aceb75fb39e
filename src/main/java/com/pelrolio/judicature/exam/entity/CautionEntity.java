package com.pelrolio.judicature.exam.entity;

/**
 * 注意事项 (getCaution): 调用方不读取其中的字段
 */
public class CautionEntity {
}
